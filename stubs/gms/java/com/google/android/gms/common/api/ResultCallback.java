// Stand-in for the Google Play services interface of this name, written for this app's build.
// No services are reached.
package com.google.android.gms.common.api;

/**
 * Receives a result on the main thread.
 */
public interface ResultCallback<R extends Result> {

    void onResult(R result);
}
