// Stand-in for the Facebook SDK (its share dialog works only through Facebook's app or servers):
// the real one carries the dialog's activity result back; here the dialog answers by itself.
package com.facebook;

public interface CallbackManager {
    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
