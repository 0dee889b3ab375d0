// Stand-in for the Google Play services class of this name, written for this app's build.
// No services are reached.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

/**
 * One autocomplete suggestion: the place id and the full address text.
 */
public final class AutocompletePrediction {

    private final String placeId;
    private final String fullText;

    AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * The full address; the stand-in applies no style to it.
     */
    public CharSequence getFullText(CharacterStyle matchStyle) {
        return fullText;
    }
}
