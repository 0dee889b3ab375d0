// Stand-in for the Google Play services class of this name, written for this app's build.
// No services are reached: answers come from the list kept in Places.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reached as Places.GeoDataApi.
 */
public final class GeoDataApi {

    GeoDataApi() {
    }

    /**
     * Places whose address contains the query, ignoring case, in list order. Bounds and filter
     * are ignored.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : Places.PLACES) {
            String address = place.getAddress().toString();
            if (address.toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US))) {
                predictions.add(new AutocompletePrediction(place.id, address));
            }
        }
        return new PendingResult<>(new AutocompletePredictionBuffer(predictions));
    }

    /**
     * The places with the given ids. If any id is unknown the buffer is empty and its status is
     * not success.
     */
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> found = new ArrayList<>();
        for (String id : placeIds) {
            for (Place place : Places.PLACES) {
                if (place.id.equals(id)) {
                    found.add(place);
                }
            }
        }
        if (found.size() < placeIds.length) {
            return new PendingResult<>(new PlaceBuffer(new Status(false), new ArrayList<Place>()));
        }
        return new PendingResult<>(new PlaceBuffer(new Status(true), found));
    }
}
