// Stand-in for the Google Play services class of this name, written for this app's build.
// No services are reached.
package com.google.android.gms.common.api;

/**
 * Names an API that a GoogleApiClient is built with. The stand-in only keeps the name.
 */
public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
