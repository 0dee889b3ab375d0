// Stand-in for the Google Play services class of this name, written for this app's build.
// No services are reached.
package com.google.android.gms.common;

/**
 * Outcome of a failed client connection, as handed to OnConnectionFailedListener.
 */
public final class ConnectionResult {

    public static final int SUCCESS = 0;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + errorCode + "}";
    }
}
