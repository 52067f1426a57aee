package com.cyveria.ribanandroidsdk;

/**
 * Declares no methods. quavevelSetListener only stores the object.
 */
public interface QuavevelListener {
}
