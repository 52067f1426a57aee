/*
 * An empty type; ConsentManager only stores an instance and tests it for null.
 */
package com.cyveria.ribanandroidsdk;

public final class UmpCallback  {
}
