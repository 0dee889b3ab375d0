package com.app.roomsforrent;

import Infrastructure.AppCommon;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

/**
 * Asks the LocationManager for the device's location from the GPS provider, or else the network
 * provider. A location it gets is stored through AppCommon and handed on to the home screen.
 */
public class GPSTracker implements LocationListener {

    Context mContext;
    HomeFragment homeFragment;
    LocationManager locationManager;
    /**
     * True when the GPS or the network provider is on.
     */
    boolean canGetLocation = false;

    public GPSTracker(Context context, HomeFragment homeFragment) {
        mContext = context;
        this.homeFragment = homeFragment;
        getLocation();
    }

    /**
     * Takes the last known location at once and listens for the next one. Without the location
     * permission it asks for it, and the location is read the next time the home screen opens.
     */
    public void getLocation() {
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = isGPSEnabled || isNetworkEnabled;
        if (!canGetLocation) {
            return;
        }
        String provider = isGPSEnabled ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            locationManager.requestLocationUpdates(provider, 60000, 10, this);
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                onLocationChanged(location);
            }
        } catch (SecurityException e) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    AppCommon.LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    /**
     * Offers to open the location settings; Cancel closes the dialog.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(mContext.getString(R.string.gpsSettingsTitle));
        alertDialog.setMessage(mContext.getString(R.string.gpsSettingsMessage));
        alertDialog.setPositiveButton(mContext.getString(R.string.settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * One location is enough: it is stored, updates stop, and the home screen is told.
     */
    @Override
    public void onLocationChanged(Location location) {
        locationManager.removeUpdates(this);
        AppCommon.getInstance(mContext).setUserLatitude(location.getLatitude());
        AppCommon.getInstance(mContext).setUserLongitude(location.getLongitude());
        homeFragment.onLocationFetched();
    }
}
