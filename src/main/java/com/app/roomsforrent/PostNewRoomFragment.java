/*
 * Inflates the room-posting layout without attaching it, binds the custom view, and initializes it
 * with the host activity and this fragment. Binding must come before initializeView, because the
 * field is null until bind fills it.
 */
package com.app.roomsforrent;

import CustomView.PostRoomCustomView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PostNewRoomFragment extends Fragment {
  @BindView(R.id.postRoomCustomView)PostRoomCustomView postRoomCustomView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.post_newroom,container,false);
        ButterKnife.bind(this, view);
        postRoomCustomView.initializeView(getActivity(),this);
        return view;
    }
}
