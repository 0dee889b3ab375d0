/*
 * Shows the user's favourite rooms in a RecyclerView using the same row layout as the full list,
 * with paging and favourite toggling routed to a FavoriteCustomView instead of an activity.
 * Binding the last row of the loaded pages calls fetchMoreData, and the larger list returns
 * through updateList. Tapping the heart flips the room's flag and hands the change to
 * callFavRoomApi. Tapping the row opens RoomDetailActivity with the room serialized to JSON.
 * Positions reach the click handlers through string tags set in onBindViewHolder.
 */
package Adapter;

import APIObject.ViewRoomObject;

import CustomControl.TextViewProximanovaRegular;

import CustomView.FavoriteCustomView;

import android.app.Activity;
import android.content.Intent;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public class FavoriteRoomsAdapter extends RecyclerView.Adapter<FavoriteRoomsAdapter.DataHolder> {
    Activity mActivity;
    ArrayList<ViewRoomObject> viewRoomObjectArrayList;
    /**
     * Receives both the paging request and the favourite-toggle call. The activity is used here
     * only to start RoomDetailActivity.
     */
    FavoriteCustomView favoriteCustomView;
    /**
     * Position whose binding requests the next page; 19 is the last row of a first 20-row page.
     */
    int offset = 19;

    public FavoriteRoomsAdapter(Activity mActivity, FavoriteCustomView favoriteCustomView, ArrayList<ViewRoomObject> viewRoomObjectArrayList) {
        this.mActivity = mActivity;
        this.favoriteCustomView = favoriteCustomView;
        this.viewRoomObjectArrayList = viewRoomObjectArrayList;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.fav_room_row, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, int position) {
        ViewRoomObject viewRoomObject = viewRoomObjectArrayList.get(position);
        // Tags are reset on every bind, so a recycled row's handlers look up the room it currently
        // shows.
        holder.favIcon.setTag(Integer.toString(position));
        holder.mainRowLinearlayout.setTag(Integer.toString(position));
        holder.distanceTextView.setText(viewRoomObject.getDistance() + " mile");
        holder.priceTextView.setText("$ " + viewRoomObject.getRoomPrice());
        holder.roomTextView.setText(viewRoomObject.getNumberOfRooms());
        holder.locationTextView.setText(viewRoomObject.getLocation());

        // A missing or empty image string clears roomImage, so a reused row drops the previous
        // room's picture.
        if (viewRoomObject.getRoomImages() != null && !viewRoomObject.getRoomImages().isEmpty()) {
            // Only the first URL is shown. A "|" becomes "," before splitting, so
            // "a.jpg|b.jpg,c.jpg" shows "a.jpg".
            String roomImages = viewRoomObject.getRoomImages();
            if (!roomImages.equals("") || roomImages != null) {
                roomImages = roomImages.replace("|", ",");
                ArrayList<String> items = new ArrayList<String>(Arrays.asList(roomImages.split(",")));
                holder.roomImage.setImageURI(items.get(0));
            }
        } else {
            holder.roomImage.setImageURI((String) null);
        }

        // Unlike the full list, the heart here stays visible whatever the login state. It is
        // selected only when isFavourite equals "1".
        if (viewRoomObject.getIsFavourite().equals("1")) {

            holder.favIcon.setSelected(true);

        }else {
            holder.favIcon.setSelected(false);
        }

        // For example, after updateList(list, 2) the offset is 39, so binding row 39 requests page
        // three. Rebinding that same row calls fetchMoreData again.
        if (position == offset) {
            favoriteCustomView.fetchMoreData();

        }
    }

    @Override
    public int getItemCount() {
        return viewRoomObjectArrayList.size();
    }

    /**
     * Swaps in the new list and sets the trigger to the last row of page pages; for example, page
     * 4 gives offset 79. Every row is then redrawn.
     */
    public void updateList(ArrayList<ViewRoomObject> viewRoomObjectArrayList, int page) {
        offset = page*20 -1;
        this.viewRoomObjectArrayList = viewRoomObjectArrayList;
        notifyDataSetChanged();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roomImage)
        SimpleDraweeView roomImage;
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
        LinearLayout mainRowLinearlayout;

        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.favouriteIconView)
        public void onFavIconClick(View view) {
            // The position comes from the tag written at bind time, not from getAdapterPosition.
            int position = Integer.parseInt(view.getTag().toString());
            ViewRoomObject viewRoomObject = viewRoomObjectArrayList.get(position);
            String isFav = "0";
            // The icon and the room's isFavourite value are both flipped before callFavRoomApi
            // runs, so the screen and the list agree before the request starts.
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
            favoriteCustomView.callFavRoomApi(position, viewRoomObject.getRoomID(), isFav);
            // Rebinds every row, so any other holder showing this room picks up the new flag from
            // the list.
            FavoriteRoomsAdapter.this.notifyDataSetChanged();

        }

        @OnClick(R.id.mainRow)
        public void onMainRowClick(View view) {
            int position = Integer.parseInt(view.getTag().toString());
            ViewRoomObject viewRoomObject = FavoriteRoomsAdapter.this.viewRoomObjectArrayList.get(position);

            Intent intent = new Intent(mActivity, RoomDetailActivity.class);
            // The room is passed as a Gson JSON string under the "jsonObject" extra, the same form
            // AllRoomsAdapter uses.
            intent.putExtra("jsonObject", new Gson().toJson(viewRoomObject, ViewRoomObject.class));
            mActivity.startActivity(intent);

        }
    }
}
