package com.cyveria.ribanandroidsdk;

/**
 * Holds the one QuavevelProFactory, created when this class is initialized.
 */
public abstract class FactoryHolder {
    public final static QuavevelProFactory factory = new QuavevelProFactory();
}
