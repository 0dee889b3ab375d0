// Stand-in for the Google Play services class of this name, written for this app's build.
// No services are reached.
package com.google.android.gms.location.places;

/**
 * Restricts autocomplete predictions. The stand-in ignores it; the app passes null.
 */
public final class AutocompleteFilter {
}
