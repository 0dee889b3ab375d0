// Stand-in for the Google Play services class of this name, written for this app's build.
// No services are reached.
package com.google.android.gms.common.api;

/**
 * Status of a call: code 0 is success, anything else is a failure.
 */
public final class Status implements Result {

    public static final int SUCCESS = 0;
    public static final int ERROR = 13;

    public static final Status RESULT_SUCCESS = new Status(SUCCESS, null);

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + (statusCode == SUCCESS ? "SUCCESS" : String.valueOf(statusCode))
                + ", message=" + statusMessage + "}";
    }
}
