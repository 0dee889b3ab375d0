// Stand-in for the Google Play services class of this name, written for this app's build.
// No services are reached: the places below are the whole data set.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

/**
 * Entry point of the Places stand-in. GeoDataApi answers from a fixed list of addresses in
 * San Francisco and Mountain View.
 */
public final class Places {

    public static final Api GEO_DATA_API = new Api();

    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    static final List<Place> PLACES = Arrays.asList(
            new Place("place-01", "1 Dr Carlton B Goodlett Pl, San Francisco, CA 94102, USA", new LatLng(37.7793, -122.4193)),
            new Place("place-02", "1 Ferry Building, San Francisco, CA 94111, USA", new LatLng(37.7955, -122.3937)),
            new Place("place-03", "24 Willie Mays Plaza, San Francisco, CA 94107, USA", new LatLng(37.7786, -122.3893)),
            new Place("place-04", "151 3rd St, San Francisco, CA 94103, USA", new LatLng(37.7857, -122.4011)),
            new Place("place-05", "3301 Lyon St, San Francisco, CA 94123, USA", new LatLng(37.8029, -122.4484)),
            new Place("place-06", "Pier 39, San Francisco, CA 94133, USA", new LatLng(37.8087, -122.4098)),
            new Place("place-07", "500 Castro St, Mountain View, CA 94041, USA", new LatLng(37.3897, -122.0816)),
            new Place("place-08", "585 Franklin St, Mountain View, CA 94041, USA", new LatLng(37.3903, -122.0838)),
            new Place("place-09", "1401 N Shoreline Blvd, Mountain View, CA 94043, USA", new LatLng(37.4143, -122.0775)),
            new Place("place-10", "600 Showers Dr, Mountain View, CA 94040, USA", new LatLng(37.4030, -122.1085)));

    private Places() {
    }
}
