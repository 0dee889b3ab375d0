// Stand-in for the Google Play services class of this name, written for this app's build.
// No services are reached.
package com.google.android.gms.common.api;

/**
 * Names an API that a GoogleApiClient is built with.
 */
public final class Api {
}
