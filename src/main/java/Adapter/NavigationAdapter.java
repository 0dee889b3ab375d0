/*
 * Builds a navigation list with one header row followed by one row per NavigationResponse, so
 * adapter positions run one ahead of list indices. A selected row is drawn with a light grey
 * background and black text; other rows get the accent colour and white text. A tap tells
 * NavigationActivity which fragment to show, using the logged-in or logged-out call. It then
 * usually marks the tapped item as the only selected one and redraws.
 */
package Adapter;

import CustomControl.TextViewProximanovaRegular;

import Infrastructure.AppCommon;

import Response.NavigationResponse;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.roomsforrent.NavigationActivity;
import com.app.roomsforrent.R;

import java.util.ArrayList;

import utilities.Logger;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.DataHolder> {


    /**
     * getItemViewType returns these values. onCreateViewHolder inflates the header layout for
     * HEADER and the row layout for anything else.
     */
    private static final int HEADER = 0;
    private static final int ROW = 1;

    Activity activity;
    ArrayList<NavigationResponse> navigationResponseArrayList;

    public NavigationAdapter(Activity mainActivity,  ArrayList<NavigationResponse> navigationResponseArrayList) {
        activity = mainActivity;
        this.navigationResponseArrayList = navigationResponseArrayList;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            View itemview = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.navigation_header_item, parent, false);

            return (new DataHolder(itemview, HEADER));
        } else {
            View itemview = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.navigation_row_item, parent, false);

            return (new DataHolder(itemview,
                    ROW));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {

        // Position 0 is the header; rows are offset by one
        if (position == 0) {
        } else {

            // Adapter position 3 shows list index 2, and the tag holds "2", so the click handlers
            // work directly with list indices.
            NavigationResponse navigationResponse = navigationResponseArrayList.get(position - 1);
            holder.navigationItemsTextView.setText(navigationResponse.getItemName());
            holder.relativeLayoutParent.setTag(Integer.toString(position - 1));

            if (navigationResponse.isSelected()) {
                holder.relativeLayoutParent.setBackgroundColor(ContextCompat.getColor(activity, R.color.lightGrey));
                holder.navigationItemsTextView.setTextColor(Color.BLACK);
            } else {
                holder.relativeLayoutParent.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
                holder.navigationItemsTextView.setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty list still shows the header row.
        return navigationResponseArrayList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return HEADER;

        else
            return ROW;
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.listParent)
        LinearLayout relativeLayoutParent;
        @Nullable
        @BindView(R.id.navigationItems)
        TextViewProximanovaRegular navigationItemsTextView;

        /**
         * Both row types share this holder, which is why its fields are nullable.
         */
        DataHolder(View view,int viewType) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @Nullable
        @OnClick(R.id.listParent)
        public void onClick(View view) {
            if (view.getId() == R.id.listParent) {
                int position = Integer.parseInt(view.getTag().toString());
                if (AppCommon.getInstance(activity).isUserLogIn()) {
                    ((NavigationActivity) activity).setFragment(position);
                    // When logged in, tapping list index 3 switches fragment without moving the
                    // highlight. When logged out, the highlight always follows the tap.
                    if(position!=3)
                    makeUncheckRestItems(position);
                }else {
                    ((NavigationActivity) activity).setFragmentWithoutLogin(position);
                    makeUncheckRestItems(position);
                }

            }
        }

        /**
         * Selects exactly the matching index and clears every other item. A position outside the
         * list clears all of them. notifyDataSetChanged then rebinds every row so the colours
         * follow.
         */
        public void makeUncheckRestItems(int position) {
            Logger.showMessage("makeUncheckRestItems : " + position);
            for (int i = 0; i < navigationResponseArrayList.size(); i++) {
                NavigationResponse navigationResponse = navigationResponseArrayList.get(i);
                if (i == position) {
                    navigationResponse.setSelected(true);
                } else {
                    navigationResponse.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }
}
