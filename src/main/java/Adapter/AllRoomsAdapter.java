/*
 * Shows the full room list in a RecyclerView, one fav_room_row per ViewRoomObject, and drives
 * paging. When the last row of the loaded pages is bound, the adapter asks the hosting
 * AllRoomsActivity for more, and the enlarged list comes back through updateList. Tapping the
 * heart flips the room's favourite flag locally and reports it to the activity. Tapping the row
 * opens RoomDetailActivity with the room serialized to JSON. Each row's position reaches the click
 * handlers as a string tag set during binding.
 */
package Adapter;

import APIObject.ViewRoomObject;

import CustomControl.TextViewProximanovaRegular;

import Infrastructure.AppCommon;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.roomsforrent.AllRoomsActivity;
import com.app.roomsforrent.R;
import com.app.roomsforrent.RoomDetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public class AllRoomsAdapter extends RecyclerView.Adapter<AllRoomsAdapter.DataHolder> {
    /**
     * Must be an AllRoomsActivity, because fetchMoreData and callFavRoomApi are reached by casting
     * this field.
     */
    Activity mActivity;
    ArrayList<ViewRoomObject> viewRoomObjectArrayList;
    Fragment fragment;
    /**
     * Position whose binding triggers the next page load. The value 19 is the last row of a first
     * page of 20.
     */
    int offset = 19;

    public AllRoomsAdapter(Activity mActivity, ArrayList<ViewRoomObject> viewRoomObjectArrayList) {
        this.mActivity = mActivity;
        this.viewRoomObjectArrayList = viewRoomObjectArrayList;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_room_row, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        ViewRoomObject viewRoomObject = viewRoomObjectArrayList.get(position);

        holder.distanceTextView.setText(viewRoomObject.getDistance() + " mile");
        holder.priceTextView.setText("$ " + viewRoomObject.getRoomPrice());
        holder.roomTextView.setText(viewRoomObject.getNumberOfRooms());
        holder.locationTextView.setText(viewRoomObject.getLocation());
        // The tags are rewritten on every bind, so a recycled row's click handlers read the
        // position that row currently shows.
        holder.mainRowLayout.setTag(Integer.toString(position));
        holder.favIcon.setTag(Integer.toString(position));

        String roomImages = viewRoomObject.getRoomImages();
        // The images field holds delimited URLs. A "|" is turned into "," so both separators split
        // alike, and only the first entry is shown; for example, "a.jpg|b.jpg" shows "a.jpg". A
        // null or empty string clears the image so a reused row drops the old picture.
        if (roomImages != null && !roomImages.equals("")) {
            roomImages = roomImages.replace("|", ",");
            ArrayList<String> items = new ArrayList<String>(Arrays.asList(roomImages.split(",")));
            holder.roomImage.setImageURI(items.get(0));
        } else {
            holder.roomImage.setImageURI((String) null);
        }

        // The heart is hidden for signed-out users, so favourites can be toggled from this list
        // only while a user is logged in.
        if (AppCommon.getInstance(mActivity).isUserLogIn()) {
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }

        // Any value other than "1", including "0", shows the heart unselected.
        if (viewRoomObject.getIsFavourite().equals("1")) {
            holder.favIcon.setSelected(true);
        } else {
            holder.favIcon.setSelected(false);
        }

       // With the starting offset of 19, the fetch fires when row 19 is bound. After
       // updateList(list, 2), the trigger moves to row 39. Binding that row again, for example by
       // scrolling away and back, calls fetchMoreData again.
       if (position == offset) {
            ((AllRoomsActivity) mActivity).fetchMoreData();

        }
    }

    /**
     * Replaces the whole list and moves the paging trigger to the last row of page 20-row pages;
     * for example, page 3 gives offset 59. It then redraws every row.
     */
    public void updateList(ArrayList<ViewRoomObject> viewRoomObjectArrayList, int page) {
        offset = page*20 -1;
        this.viewRoomObjectArrayList = viewRoomObjectArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return viewRoomObjectArrayList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.distanceTextView)
        TextViewProximanovaRegular distanceTextView;
        @BindView(R.id.priceTextView)
        TextViewProximanovaRegular priceTextView;
        @BindView(R.id.roomTextView)
        TextViewProximanovaRegular roomTextView;
        @BindView(R.id.locationTextView)
        TextViewProximanovaRegular locationTextView;
        @BindView(R.id.roomImage)
        SimpleDraweeView roomImage;
        @BindView(R.id.favouriteIconView)
        LinearLayout favIcon;
        @BindView(R.id.mainRow)
        LinearLayout mainRowLayout;

        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Flips both the icon and the room's isFavourite value before telling the activity, so the
         * heart changes on screen at once. notifyDataSetChanged then rebinds every row from the
         * updated list, and the rebind keeps the icon consistent with the stored flag.
         */
        @OnClick(R.id.favouriteIconView)
        public void onFavIconClick(View view) {
            int position = Integer.parseInt(view.getTag().toString());
            String isFav = "0";

            ViewRoomObject viewRoomObject = viewRoomObjectArrayList.get(position);
            if (favIcon.isSelected()) {
                isFav = "0";
                favIcon.setSelected(false);
                viewRoomObject.setIsFavourite("0");
            } else {
                isFav = "1";
                favIcon.setSelected(true);
                viewRoomObject.setIsFavourite("1");
            }
            Log.i("favRoom", isFav);
            ((AllRoomsActivity) mActivity).callFavRoomApi(position, viewRoomObject.getRoomID(), isFav);
            AllRoomsAdapter.this.notifyDataSetChanged();
        }

        @OnClick(R.id.mainRow)
        public void onMainRowClick(View view) {
            int position = Integer.parseInt(view.getTag().toString());
            ViewRoomObject viewRoomObject = AllRoomsAdapter.this.viewRoomObjectArrayList.get(position);

            Intent intent = new Intent(mActivity, RoomDetailActivity.class);
            // The room travels to RoomDetailActivity as a Gson JSON string under the "jsonObject"
            // extra, not as a Parcelable object.
            intent.putExtra("jsonObject", new Gson().toJson(viewRoomObject, ViewRoomObject.class));
            mActivity.startActivity(intent);

        }
    }
}
