/*
 * Lists rooms in a RecyclerView, filling each favourite-room row from a ViewRoomObject. When a
 * page-boundary row is bound, it asks the owning ViewRoomFragment for more rooms. Each row's
 * position is stored as a string tag on its main row and favourite icon, and the click handlers
 * parse that tag back to index the shared list. Tapping the icon flips the room's favourite flag
 * locally, reports it through the fragment and redraws. Tapping the row opens RoomDetailActivity
 * with the room as JSON. updateList swaps in the list and moves the paging trigger.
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

import com.app.roomsforrent.R;
import com.app.roomsforrent.RoomDetailActivity;
import com.app.roomsforrent.ViewRoomFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewRoomAdapter extends RecyclerView.Adapter<ViewRoomAdapter.DataHolder> {

    ArrayList<ViewRoomObject> viewRoomObjectArrayList;
    /**
     * Index of the last row of the loaded pages, with 20 rooms per page; 19 is the last index of
     * page one.
     */
    int offset = 19;

    Activity mActivity;
    /**
     * Must be a ViewRoomFragment, because binding and favourite clicks cast it in order to call
     * fetchMoreData and callFavRoomApi.
     */
    Fragment fragment;

    public ViewRoomAdapter(Activity activity, ArrayList<ViewRoomObject> viewRoomObjects, Fragment fragment) {
        mActivity = activity;
        viewRoomObjectArrayList = viewRoomObjects;
        this.fragment = fragment;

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

        // Tags are rewritten on every bind because recycled holders move between positions, and
        // the click handlers read these tags to find the room.
        holder.mainRowLayout.setTag(Integer.toString(position));

        holder.favIcon.setTag(Integer.toString(position));

        //set image: the first of the "|"-separated image URLs

        String imageUrl = viewRoomObject.getRoomImages();
        if (imageUrl != null && !imageUrl.equals("")) {
            // Treats "|" and "," alike as separators; for example "a.jpg|b.jpg" yields ["a.jpg",
            // "b.jpg"], and only "a.jpg" is shown.
            List<String> items = new ArrayList<String>(Arrays.asList(imageUrl.replace("|", ",").split(",")));
            holder.roomImage.setImageURI(items.get(0));
        } else {
            // Clears the image so that a recycled holder does not keep a previous room's picture.
            holder.roomImage.setImageURI((String) null);
        }

        // Fav Icon Control
        if (AppCommon.getInstance(mActivity).isUserLogIn()) {
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }

        String isFav = viewRoomObject.getIsFavourite();
        // Any value other than "1" counts as not favourite; both branches set the state so a
        // recycled row never keeps an old selection.
        if (isFav.equals("1")){
            holder.favIcon.setSelected(true);
        }else{
            holder.favIcon.setSelected(false);
        }
        // load the next page once the last row of the current one is bound
        if (position == offset) {
            ((ViewRoomFragment) fragment).fetchMoreData();

        }

    }

    public void updateList(ArrayList<ViewRoomObject> viewRoomObjectArrayList, int page) {
        // page is the count of pages now loaded, so page 3 gives 3 * 20 - 1 = 59.
        offset = (page * 20) - 1;
        this.viewRoomObjectArrayList = viewRoomObjectArrayList;
        // Rebinds every row, so the tags and favourite states follow the new list.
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

        @BindView(R.id.favouriteIconView)
        LinearLayout favIcon;

        @BindView(R.id.mainRow)
        LinearLayout mainRowLayout;

        @BindView(R.id.roomImage)
        SimpleDraweeView roomImage;


        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.favouriteIconView)
        public void onFavIconClick(View v) {

            // Uses the tag set in onBindViewHolder rather than the holder's adapter position.
            int position = Integer.parseInt(v.getTag().toString());
            ViewRoomObject viewRoomObject = viewRoomObjectArrayList.get(position);

            String isFav;

            // The icon's selected state stands for the current favourite state, and the room
            // object's flag is flipped with it so the next bind shows the same state.
            if (favIcon.isSelected()) {
                favIcon.setSelected(false);
                isFav = "0";
                viewRoomObject.setIsFavourite("0");
            } else {
                favIcon.setSelected(true);
                isFav = "1";
                viewRoomObject.setIsFavourite("1");
            }

            Log.i("favRoom", isFav);

            ((ViewRoomFragment) fragment).callFavRoomApi(position, viewRoomObject.getRoomID(), isFav);
            // Redraws all rows, and onBindViewHolder then reads the updated flag back from the
            // room object.
            notifyDataSetChanged();

        }

        @OnClick(R.id.mainRow)
        public void onMainRowClick(View v) {
            int position = Integer.parseInt(v.getTag().toString());

            ViewRoomObject viewRoomObject = viewRoomObjectArrayList.get(position);
            Intent roomDetailAct = new Intent(mActivity, RoomDetailActivity.class);
            //put data into intent
            roomDetailAct.putExtra("jsonObject", new Gson().toJson(viewRoomObject, ViewRoomObject.class));
            mActivity.startActivity(roomDetailAct);
        }

    }

}
