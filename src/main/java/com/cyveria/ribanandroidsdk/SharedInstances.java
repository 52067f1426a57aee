/*
 * Holds one ConsentManager, created at class initialization and shared through a static field.
 */
package com.cyveria.ribanandroidsdk;

public abstract class SharedInstances {
   public static final ConsentManager instance = new ConsentManager();
}
