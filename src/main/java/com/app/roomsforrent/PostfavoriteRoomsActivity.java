/*
 * Shows the favorite-rooms screen. It sets the layout, binds the favorite custom view, initializes
 * it with this activity and null, and finishes when either back control is tapped.
 */
package com.app.roomsforrent;

import CustomView.FavoriteCustomView;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PostfavoriteRoomsActivity extends Activity {

    @BindView(R.id.favRoomsCustomView)FavoriteCustomView favoriteCustomView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_fav_rooms_layout);
        ButterKnife.bind(this);
        favoriteCustomView.initializeView(this,null);
    }

    @OnClick({R.id.backIcon,R.id.backText})
    public void onBAckIconClick(){
        finish();
    }
}
