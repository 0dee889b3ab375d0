/*
 * Lists the user's rooms from ViewRoomObject entries, showing distance, price, room count,
 * location and the first room image. Binding the row at the current page end asks MyRoomsActivity
 * for more data. Tapping a row serialises its entry to JSON with Gson and opens AddRoomsActivity
 * with it. updateList swaps in a new list and moves the page-end trigger.
 */
package Adapter;

import APIObject.ViewRoomObject;

import CustomControl.TextViewProximanovaRegular;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.roomsforrent.AddRoomsActivity;
import com.app.roomsforrent.MyRoomsActivity;
import com.app.roomsforrent.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public class MyRoomsAdapter extends RecyclerView.Adapter<MyRoomsAdapter.DataHolder> {
    ArrayList<ViewRoomObject> viewRoomObjectArrayList;
    Activity mActivity;
    /**
     * Index whose binding calls fetchMoreData. 19 is the last index of a first page of 20 rows,
     * and updateList recomputes it.
     */
    int offset = 19;

    public MyRoomsAdapter(Activity activity, ArrayList<ViewRoomObject> viewRoomObjectArrayList) {
        this.mActivity = activity;
        this.viewRoomObjectArrayList = viewRoomObjectArrayList;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myrooms_row, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        // onMainRowClick parses this tag back to find the tapped entry.
        holder.mainRowLinearlayout.setTag(Integer.toString(position));

            ViewRoomObject viewRoomObject = viewRoomObjectArrayList.get(position);
            holder.distanceTextView.setText(viewRoomObject.getDistance() + " mile");
            holder.priceTextView.setText("$ " + viewRoomObject.getRoomPrice());
            holder.roomTextView.setText(viewRoomObject.getNumberOfRooms());
            holder.locationTextView.setText(viewRoomObject.getLocation());

          String RoomImages = viewRoomObject.getRoomImages();
          if (RoomImages != null && !RoomImages.equals("")) {
            // Image names may be separated by "|" or ",". Each "|" becomes "," before splitting,
            // so "a.jpg|b.jpg" gives ["a.jpg", "b.jpg"] and only "a.jpg" is shown.
            ArrayList<String> arrStr = new ArrayList<String>(Arrays.asList(RoomImages.replace("|", ",").split(",")));
            holder.roomImage.setImageURI(arrStr.get(0));
          } else {
            // Clearing the image stops a recycled row from keeping the previous room's picture.
            holder.roomImage.setImageURI((String) null);
          }

        // Reaching the last item of the loaded page asks the activity for the next page
        if (position == offset) {
            ((MyRoomsActivity) mActivity).fetchMoreData();
        }

    }

    public void updateList(ArrayList<ViewRoomObject> model, int loadMore) {
        // The trigger becomes the last index of page loadMore at 20 rows per page. For example,
        // loadMore 2 gives 2*20-1 = 39, so binding row 39 requests the next page. It fires only
        // when binding hits exactly that index.
        offset = ((loadMore * 20) - 1);
        this.viewRoomObjectArrayList = model;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return viewRoomObjectArrayList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mainRow)
        LinearLayout mainRowLinearlayout;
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

        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.mainRow)
        public void onMainRowClick(View view) {
            int itemPosition = Integer.parseInt(view.getTag().toString());
            ViewRoomObject viewRoomObject = viewRoomObjectArrayList.get(itemPosition);
            Intent intent = new Intent(mActivity, AddRoomsActivity.class);
            Gson gson = new Gson();
            // AddRoomsActivity receives the entry as JSON under "jsonObject", with
            // "isComingFromMyRooms" set to "yes".
            String jsonString = gson.toJson(viewRoomObject, ViewRoomObject.class);
            intent.putExtra("jsonObject", jsonString);
            intent.putExtra("isComingFromMyRooms", "yes");
            mActivity.startActivity(intent);
        }
    }
}
