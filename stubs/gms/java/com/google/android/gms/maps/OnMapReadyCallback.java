// Stand-in for the Google Play services interface of this name, written for this app's build.
// No services are reached.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
