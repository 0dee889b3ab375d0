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
     * Places whose address contains the query, ignoring case, in list order. An empty query gives
     * no predictions. Bounds and filter are ignored.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        checkClient(client);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (query != null && !query.isEmpty()) {
            String needle = query.toLowerCase(Locale.US);
            for (Place place : Places.all()) {
                String address = place.getAddress().toString();
                int start = address.toLowerCase(Locale.US).indexOf(needle);
                if (start >= 0) {
                    predictions.add(new AutocompletePrediction(place.getId(), address, start, start + needle.length()));
                }
            }
        }
        return new PendingResult<>(new AutocompletePredictionBuffer(Status.RESULT_SUCCESS, predictions));
    }

    /**
     * The places with the given ids, in the order asked. If any id is unknown the buffer is empty
     * and its status is not success.
     */
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        checkClient(client);
        List<Place> found = new ArrayList<>();
        for (String id : placeIds) {
            Place place = Places.find(id);
            if (place == null) {
                Status notFound = new Status(Status.ERROR, "No place with id " + id);
                return new PendingResult<>(new PlaceBuffer(notFound, new ArrayList<Place>()));
            }
            found.add(place);
        }
        return new PendingResult<>(new PlaceBuffer(Status.RESULT_SUCCESS, found));
    }

    private static void checkClient(GoogleApiClient client) {
        if (client == null) {
            throw new NullPointerException("GoogleApiClient must not be null");
        }
    }
}
