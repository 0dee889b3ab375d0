/*
 * Shows a paged, swipe-to-refresh list of rooms requested with the user's id and the FAV flag set,
 * and drops a row once the server accepts a change to its is_favourite value. initializeView must
 * run first: it inflates the layout, binds the views, gives the adapter the same list this view
 * fills, and requests page 1. callViewRoomsApi appends each fetched page to that shared list;
 * fetchMoreData advances the page before calling it, and the refresh listener clears the list and
 * restarts at page 1. Each request blocks touches through AppCommon first, and each of its
 * completion paths clears that block again and hides the spinners it uses.
 */
package CustomView;

import API.RoomsForRentService;
import API.ServiceGenerator;

import APIObject.ViewRoomObject;

import APIResponse.CommonArrayResponse;
import APIResponse.ViewRoomResponse;

import Adapter.FavoriteRoomsAdapter;

import CustomControl.DividerItemDecorationBlue;
import CustomControl.TextViewProximanovaSemiBold;

import Infrastructure.AppCommon;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.roomsforrent.R;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteCustomView extends RelativeLayout{

    /**
     * Page number sent as "offset", starting at 1. Refresh resets it to 1 and fetchMoreData adds
     * 1, which a failed or offline fetch of a later page takes back.
     */
    int offset = 1;
    boolean isSwipeRefresh = false;
    Activity mActivity;
    Fragment fragment;
    /**
     * Holds the most recent request from either API method; every new request replaces it.
     */
    Call call;
    FavoriteRoomsAdapter adapter;
    /**
     * Shared by reference with the adapter: rows are appended and removed here, then the adapter
     * is told.
     */
    ArrayList<ViewRoomObject> viewRoomObjectArrayList = new ArrayList<ViewRoomObject>();

    @BindView(R.id.favRoomsRecyclerView) RecyclerView favRoomsRecyclerView;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.bottomProgressBar) ProgressBar bottomProgressBar;
    @BindView(R.id.swipeContainer) SwipeRefreshLayout swipeContainer;
    @BindView(R.id.noRoomsAvailableTextView) TextViewProximanovaSemiBold noRoomsAvailabeTextView;

    public FavoriteCustomView(Context context) {
        super(context);
    }

    public FavoriteCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoriteCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initializeView(final Activity activity, Fragment fragment)
    {
        mActivity=activity;
        this.fragment = fragment;

        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.fav_customview, this);

        ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        favRoomsRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FavoriteRoomsAdapter(mActivity,FavoriteCustomView.this,viewRoomObjectArrayList);
        favRoomsRecyclerView.setAdapter(adapter);
        favRoomsRecyclerView.addItemDecoration(new DividerItemDecorationBlue(mActivity));
        // The centred spinner covers the first load; later pages use bottomProgressBar and a
        // refresh uses the swipe indicator.
        progressBar.setVisibility(View.VISIBLE);
        callViewRoomsApi();

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipeRefresh = true;
                // Emptied before the request so page 1 replaces the old rows instead of landing
                // after them; updateList is called only once a successful response arrives.
                viewRoomObjectArrayList.clear();
                offset = 1;
                callViewRoomsApi();
            }
        });
    }

    public void fetchMoreData()
    {
        bottomProgressBar.setVisibility(View.VISIBLE);
        // Example: after pages 1 to 3 this asks for page 4; if that request fails or the device is
        // offline, offset drops back to 3 so the next call asks for page 4 again.
        offset = offset + 1;
        callViewRoomsApi();
    }

    public void callViewRoomsApi()
    {
        // Touches stay blocked until a callback or the offline branch below clears the flag, so
        // any new exit path has to clear it too.
        AppCommon.getInstance(mActivity).setNonTouchableFlags(mActivity);
        if(AppCommon.getInstance(mActivity).isConnectingToInternet(mActivity))
        {
            RoomsForRentService service = ServiceGenerator.createService(RoomsForRentService.class);
            HashMap<String,String> option = new HashMap<>();
            option.put("user_id",AppCommon.getInstance(mActivity).getUserId());
            option.put("lat",String.valueOf(AppCommon.getInstance(mActivity).getUserLatitude()));
            option.put("lng",String.valueOf(AppCommon.getInstance(mActivity).getUserLongitude()));
            // These filter values are fixed; only the user, coordinates and offset change between
            // calls.
            option.put("FAV","1");
            option.put("search_by_zip","0");
            option.put("VYR","0");
            option.put("offset",String.valueOf(offset));
            option.put("sort","0");// For Sort
            option.put("price_min_max","0"); //For Price from - to
            option.put("room_min_max","0"); //For Room from - to

            call = service.viewRoomResponse(option);
            // Retrofit runs the request off the main thread and delivers these callbacks on
            // Android's main thread, which is why they can update views directly.
            call.enqueue(new Callback<ViewRoomResponse>() {
                @Override
                public void onResponse(Call<ViewRoomResponse> call, Response<ViewRoomResponse> response) {

                    // body() is null for a non-2xx status, which falls through to the server-error
                    // dialog below.
                    ViewRoomResponse viewRoomResponse = response.body();
                    progressBar.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);
                    bottomProgressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(mActivity).clearNonTouchableFlags(mActivity);

                    if (viewRoomResponse != null) {
                        if(viewRoomResponse.getSuccess()==1) {
                            // A missing or empty page shows the no-rooms text; rows kept from
                            // earlier pages stay in the list.
                            if (viewRoomResponse.getViewRoomArrayList() == null || viewRoomResponse.getViewRoomArrayList().size() <= 0)
                                noRoomsAvailabeTextView.setVisibility(View.VISIBLE);
                            else {
                                noRoomsAvailabeTextView.setVisibility(GONE);
                                // Appends in server order, so each page lands below the pages
                                // fetched before it.
                                for (int index = 0; index < viewRoomResponse.getViewRoomArrayList().size(); index++)
                                    viewRoomObjectArrayList.add(viewRoomResponse.getViewRoomArrayList().get(index));
                            }

                            // Runs for empty pages too, so after a refresh that returns nothing
                            // the adapter receives the cleared list.
                            adapter.updateList(viewRoomObjectArrayList,offset);

                        }
                        else{
                            // A success value other than 1 shows the no-rooms text without
                            // touching the list or the adapter.
                            noRoomsAvailabeTextView.setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        AppCommon.getInstance(mActivity).showDialog(mActivity,getResources().getString(R.string.serverError));
                    }
                }
                @Override
                public void onFailure(Call<ViewRoomResponse> call, Throwable t) {

                    // Takes back the increment made by fetchMoreData; the guard keeps a failed
                    // first load or refresh at page 1 instead of 0.
                    if (offset > 1)
                        offset = offset - 1;
                    progressBar.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);
                    bottomProgressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(mActivity).clearNonTouchableFlags(mActivity);
                    AppCommon.getInstance(mActivity).showDialog(mActivity,getResources().getString(R.string.serverError));
                }
            });
        }
        else
            {
            // Same rollback as in onFailure, since the request never left the device.
            if (offset > 1)
                offset = offset - 1;
            progressBar.setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            bottomProgressBar.setVisibility(View.GONE);
            AppCommon.getInstance(mActivity).clearNonTouchableFlags(mActivity);
            AppCommon.getInstance(mActivity).showDialog(mActivity,getResources().getString(R.string.networkTitle));
        }
    }

    /**
     * Last position passed to callFavRoomApi; the callback reads its own captured final parameter,
     * not this field.
     */
    int position;

    /**
     * Sends the user id, room_id and is_favourite, and once the server reports success removes the
     * row at position from the shared list and redraws the whole adapter.
     */
    public void callFavRoomApi(final int position, String room_id, String isFav)
    {
        this.position = position;
        AppCommon.getInstance(mActivity).setNonTouchableFlags(mActivity);
        if(AppCommon.getInstance(mActivity).isConnectingToInternet(mActivity))
        {
            progressBar.setVisibility(View.VISIBLE);
            RoomsForRentService service = ServiceGenerator.createService(RoomsForRentService.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id",AppCommon.getInstance(mActivity).getUserId());
            params.put("room_id",room_id);
            params.put("is_favourite",isFav);

            call = service.favRoomResponse(params);
            call.enqueue(new Callback<CommonArrayResponse>() {
                @Override
                public void onResponse(Call<CommonArrayResponse> call, Response<CommonArrayResponse> response) {

                    CommonArrayResponse commonArrayResponse = response.body();
                    progressBar.setVisibility(GONE);
                    AppCommon.getInstance(mActivity).clearNonTouchableFlags(mActivity);

                    if (commonArrayResponse != null) {
                        // Unlike the room list response, success here is compared as the string
                        // "1".
                        if(commonArrayResponse.getSuccess().equals("1")) {

                            // position must still index the same row when the response arrives; a
                            // refresh or another removal in between shifts or empties the list.
                            viewRoomObjectArrayList.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                        else
                            AppCommon.getInstance(mActivity).showDialog(mActivity,commonArrayResponse.getMessage());
                    }
                    else
                        AppCommon.getInstance(mActivity).showDialog(mActivity,getResources().getString(R.string.serverError));
                }
                @Override
                public void onFailure(Call<CommonArrayResponse> call, Throwable t) {

                    progressBar.setVisibility(GONE);
                    AppCommon.getInstance(mActivity).clearNonTouchableFlags(mActivity);
                    AppCommon.getInstance(mActivity).showDialog(mActivity, getResources().getString(R.string.serverError));
                }
            });
        }
        else
        {
            progressBar.setVisibility(View.GONE);
            AppCommon.getInstance(mActivity).clearNonTouchableFlags(mActivity);
            AppCommon.getInstance(mActivity).showDialog(mActivity,getResources().getString(R.string.networkTitle));
        }
    }
}
