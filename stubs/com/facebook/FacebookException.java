// Stand-in for the Facebook SDK (its share dialog works only through Facebook's app or servers): what Facebook refuses.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
