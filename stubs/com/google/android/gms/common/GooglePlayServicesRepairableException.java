// Stand-in for Google Play services' exception of the same name (not served here).
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(int errorCode, String message) {
        super(message);
    }
}
