/*
 * Builds a read-only room page from a room passed in the launching intent as a JSON string, which
 * Gson turns into a ViewRoomObject. ButterKnife binds the views after setContentView. The room's
 * image list fills a swipeable pager, and its other fields fill plain text views. The back icon
 * only finishes the activity.
 */
package com.app.roomsforrent;

import APIObject.ViewRoomObject;

import Adapter.ViewPagerAdapter;

import CustomControl.TextViewProximanovaRegular;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows one room, passed as JSON under "jsonObject": its images in a pager and its details.
 */
public class RoomDetailActivity extends Activity {

    @BindView(R.id.imagesViewPager)
    ViewPager imagesViewPager;
    @BindView(R.id.priceTextView)
    TextViewProximanovaRegular priceTextView;
    @BindView(R.id.roomTextView)
    TextViewProximanovaRegular roomTextView;
    @BindView(R.id.distanceTextView)
    TextViewProximanovaRegular distanceTextView;
    @BindView(R.id.locationTextView)
    TextViewProximanovaRegular locationTextView;
    @BindView(R.id.zipCodeTextView)
    TextViewProximanovaRegular zipCodeTextView;
    @BindView(R.id.descriptionTextView)
    TextViewProximanovaRegular descriptionTextView;
    @BindView(R.id.contactNameTextView)
    TextViewProximanovaRegular contactNameTextView;
    @BindView(R.id.contactEmailTextView)
    TextViewProximanovaRegular contactEmailTextView;
    @BindView(R.id.contactPhoneTextView)
    TextViewProximanovaRegular contactPhoneTextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fresco must be ready before the pages' drawee views inflate.
        Fresco.initialize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_detail_layout);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // The intent must carry a JSON string under "jsonObject"; with no extra, Gson yields null
        // and the getters below would throw.
        ViewRoomObject room = new Gson().fromJson(getIntent().getStringExtra("jsonObject"), ViewRoomObject.class);

        // Images are separated by "|" or ",", as in the room lists; no images gives no pages.
        ArrayList<String> images = new ArrayList<>();
        String roomImages = room.getRoomImages();
        if (roomImages != null && !roomImages.equals("")) {
            // For example "a.jpg|b.jpg,c.jpg" becomes "a.jpg,b.jpg,c.jpg" and then three entries;
            // split drops trailing empty pieces, so a trailing separator adds no page.
            images.addAll(Arrays.asList(roomImages.replace("|", ",").split(",")));
        }
        imagesViewPager.setAdapter(new ViewPagerAdapter(this, images));

        // The price is shown as sent with a prefix: a price of 900 reads "$ 900".
        priceTextView.setText("$ " + room.getRoomPrice());
        // The room count and zip code go through format strings, so their wording lives in the
        // string resources.
        roomTextView.setText(getString(R.string.numberOfRooms, room.getNumberOfRooms()));
        // Distance is appended as-is, so 2 reads "2 mile" with no plural.
        distanceTextView.setText(room.getDistance() + " mile");
        locationTextView.setText(room.getLocation());
        zipCodeTextView.setText(getString(R.string.zipCode, room.getZipcode()));
        descriptionTextView.setText(room.getRoomDesc());
        contactNameTextView.setText(room.getContactName());
        contactEmailTextView.setText(room.getContactEmail());
        contactPhoneTextView.setText(room.getContactMobile());
    }

    @OnClick(R.id.backIcon)
    public void onBackIconClick() {
        finish();
    }
}
