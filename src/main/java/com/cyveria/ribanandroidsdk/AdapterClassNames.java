/*
 * Holds a public array of three class names, one written out and two read from QuavevelStrings
 * constants.
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

public abstract class AdapterClassNames {

    public final static String[] adapterClassNames = { "com.cyveria.ribanmax.QuavevelMaxAdapter", QuavevelStrings.adapter_interface_class, QuavevelStrings.adapter_admob_interface_class };
}
