/*
 * Holds a public array with one fully qualified class name.
 */
package com.cyveria.ribanandroidsdk;

public abstract class AccountClassNames {

    public final static String[] accountClassNames = { "com.cyveria.ribanaccount.HGGQuavevelName" };
}
