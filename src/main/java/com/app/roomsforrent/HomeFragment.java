/*
 * Acts as the home screen with two actions. Posting a room swaps in a PostNewRoomFragment through
 * this fragment's own child fragment manager, and viewing rooms starts AllRoomsActivity. Each time
 * the view is created, setGps builds a GPSTracker. If location is unavailable it asks the user to
 * enable it and stores 0,0 as the user's position; otherwise it loads the position already kept in
 * AppCommon.
 */
package com.app.roomsforrent;

import Infrastructure.AppCommon;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class HomeFragment extends Fragment {

    float lat, lon;
    GPSTracker gpsTracker;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_layout, container, false);
        ButterKnife.bind(this, view);
        setGps();
        return view;
    }

    /**
     * Only sets the fetched flag in AppCommon; lat and lon are not touched here.
     */
    public void onLocationFetched() {
        AppCommon.getInstance(getActivity()).setFetchedLocation(true);
    }

    public void setGps() {
        gpsTracker = new GPSTracker(getActivity(), HomeFragment.this);
        if (!gpsTracker.canGetLocation()) {
            gpsTracker.showSettingsAlert();
            // With location unavailable, both stored coordinates are overwritten with 0, which
            // replaces any earlier position in AppCommon.
            lat = 0;
            lon = 0;
            AppCommon.getInstance(getActivity()).setUserLatitude(lat);
            AppCommon.getInstance(getActivity()).setUserLongitude(lon);
        } else {
            // These values are whatever AppCommon holds at this moment; the tracker's own reading
            // is not used directly here.
            lat = AppCommon.getInstance(getActivity()).getUserLatitude();
            lon = AppCommon.getInstance(getActivity()).getUserLongitude();
            Log.i("latLon", lat + " " + lon);
        }
    }

    @OnClick(R.id.postRoomsButton)
    public void onPostRommButtonClick() {
        PostNewRoomFragment fragment = new PostNewRoomFragment();
        FragmentTransaction fTransaction = getChildFragmentManager().beginTransaction();
        // The back stack entry lets Back undo the replace and show the earlier content of
        // mainParent again.
        fTransaction.replace(R.id.mainParent, fragment);
        fTransaction.addToBackStack("HomeFragment");
        fTransaction.commit();
    }

    @OnClick(R.id.viewRoomButton)
    public void onViewRoomButtonClick() {
        startActivity(new Intent(getActivity(), AllRoomsActivity.class));
    }


}
