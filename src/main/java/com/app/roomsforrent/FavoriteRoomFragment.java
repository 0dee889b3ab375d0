/*
 * Shows the favorite rooms screen. onCreateView initializes Fresco, inflates the layout and binds
 * the custom view field, then hands the activity and this fragment to that view, which does the
 * rest of the work.
 */
package com.app.roomsforrent;

import CustomView.FavoriteCustomView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;

public class FavoriteRoomFragment extends Fragment {

    @BindView(R.id.favRoomsCustomView)
    FavoriteCustomView favoriteCustomView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Fresco.initialize(getActivity());
        View view = inflater.inflate(R.layout.fav_rooms_layout, container, false);
        // Must run before initializeView, because favoriteCustomView stays null until it is bound.
        ButterKnife.bind(this, view);
        favoriteCustomView.initializeView(getActivity(), FavoriteRoomFragment.this);
        return view;
    }


}
