// Stand-in for the Google Play services class of this name, written for this app's build.
// No services are reached.
package com.google.android.gms.common;

/**
 * Outcome of a failed client connection, as handed to OnConnectionFailedListener.
 */
public final class ConnectionResult {

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
