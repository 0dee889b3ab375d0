// Stand-in for the Google Play services class of this name, written for this app's build.
// No services are reached.
package com.google.android.gms.maps.model;

/**
 * A rectangle that would bias autocomplete predictions. The app passes null.
 */
public final class LatLngBounds {
}
