/*
 * Holds a public array of two class names, one written out and one read from QuavevelStrings.
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

public abstract class AttributionClassNames {

    public final static String[] attributionClassNames = { "com.cyveria.ribanadjust.QuavevelAdjust", QuavevelStrings.attribution_interface_class };
}
