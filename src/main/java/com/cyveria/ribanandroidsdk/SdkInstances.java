/*
 * Holds the one process-wide SdkInitializer, created when this class initializes.
 */
package com.cyveria.ribanandroidsdk;

public abstract class SdkInstances {
    public static final SdkInitializer sdk = new SdkInitializer();
}
