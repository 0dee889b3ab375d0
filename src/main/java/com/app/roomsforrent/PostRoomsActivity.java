/*
 * Hosts the room-posting form as a standalone screen. It sets the layout, binds the custom view,
 * initializes it, and finishes when either back control is tapped.
 */
package com.app.roomsforrent;

import CustomView.PostRoomCustomView;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PostRoomsActivity extends Activity {

    @BindView(R.id.postRoomCustomView)PostRoomCustomView postRoomCustomView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_rooms_activity);
        ButterKnife.bind(this);
        // Passes null where PostNewRoomFragment passes itself as the second argument.
        postRoomCustomView.initializeView(this,null);
    }

    @OnClick({R.id.backIcon,R.id.backText})
    public void onBAckIconClick(){
        finish();
    }
}
