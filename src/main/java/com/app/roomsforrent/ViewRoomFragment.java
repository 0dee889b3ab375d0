/*
 * Lists rooms from the server page by page and lets the user filter, search, refresh and favorite
 * them. Every path (first load, pull to refresh, search on Enter or Done, new filters via setData,
 * and fetchMoreData) changes the shared paging and filter fields and then calls callViewRoomsApi.
 * That method sends all of those fields and appends the returned rooms to viewRoomObjectArrayList,
 * the list the adapter also holds. Resetting paths clear the list and set offset back to 1, while
 * failures roll offset back. Touches are blocked while each request runs, and the request held in
 * call is cancelled on destroy.
 */
package com.app.roomsforrent;

import API.RoomsForRentService;
import API.ServiceGenerator;

import APIObject.ViewRoomObject;

import APIResponse.CommonArrayResponse;
import APIResponse.ViewRoomResponse;

import Adapter.ViewRoomAdapter;

import CustomControl.DividerItemDecorationBlue;
import CustomControl.EditTextProximanovaRegular;
import CustomControl.TextViewProximanovaSemiBold;

import Infrastructure.AppCommon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utilities.Logger;

public class ViewRoomFragment extends Fragment {

    @BindView(R.id.viewRoomsRecyclerView)
    RecyclerView viewRoomsRecyclerView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.bottomProgressBar)
    ProgressBar bottomProgressBar;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.noRoomsAvailableTextView)
    TextViewProximanovaSemiBold noRoomsAvailabeTextView;

    @BindView(R.id.searchEditText)
    EditTextProximanovaRegular searchEditText;

    ViewRoomAdapter adapter;

    /**
     * offset is the 1-based page number sent to the server. position records the row index passed
     * to callFavRoomApi.
     */
    int offset = 1,position;

    boolean isSwipeRefresh = false;

    /**
     * Filter values sent with every list request. Each starts as "0" and keeps its value until
     * setData (sort, price, room) or a search (searchText) replaces it, so paging and refresh
     * reuse the current filters.
     */
    String sort = "0";
    String priceMinMax = "0";
    String roomMinMax = "0";
    String searchText = "0";

    /**
     * Accumulates rows across pages. The adapter is given this same instance, and updateList
     * passes it again after each response.
     */
    ArrayList<ViewRoomObject> viewRoomObjectArrayList = new ArrayList<>();
    /**
     * Holds whichever request was started last, either a list or a favorite request, and onDestroy
     * cancels only that one.
     */
    Call call;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Fresco has to be initialized before any of its views are inflated, so this comes before
        // inflate.
        Fresco.initialize(getActivity());
        View view = inflater.inflate(R.layout.view_rooms_layout, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        viewRoomsRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ViewRoomAdapter(getActivity(), viewRoomObjectArrayList, ViewRoomFragment.this);
        viewRoomsRecyclerView.setAdapter(adapter);
        viewRoomsRecyclerView.addItemDecoration(new DividerItemDecorationBlue(getActivity()));
        progressBar.setVisibility(View.VISIBLE);
        // The first page loads with the default filters as soon as the views are bound.
        callViewRoomsApi();

        //Swipe Refresh Layout Configuration
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipeRefresh = true;
                // Refresh starts again from page 1 without the centre progress bar, since the
                // swipe spinner is already showing. The response callbacks stop that spinner.
                viewRoomObjectArrayList.clear();
                offset = 1;
                callViewRoomsApi();
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for a hardware Enter key event or the keyboard's Done action. The event
                // can be null for keyboard actions, hence the null check.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    Log.i("ContentValues", "Enter pressed");
                    searchText = searchEditText.getText().toString().trim();
                    viewRoomObjectArrayList.clear();
                    offset = 1;
                    progressBar.setVisibility(View.VISIBLE);
                    callViewRoomsApi();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        return view;
    }

    /**
     * Applies new sort, price and room filters and reloads from page 1. It uses bound views, so it
     * must only be called after onCreateView.
     */
    public void setData(String sort, String priceMinMax, String roomMinMax) {
        this.sort = sort;
        this.roomMinMax = roomMinMax;
        this.priceMinMax = priceMinMax;
        viewRoomObjectArrayList.clear();
        offset = 1;
        progressBar.setVisibility(View.VISIBLE);
        callViewRoomsApi();
    }

    /**
     * Asks for the next page, for example moving offset from 2 to 3. If that request fails,
     * callViewRoomsApi rolls offset back to 2, so the next call asks for page 3 again.
     */
    public void fetchMoreData() {
        bottomProgressBar.setVisibility(View.VISIBLE);
        offset++;
        callViewRoomsApi();

    }

    public void callViewRoomsApi() {
        // Touches are blocked before the connectivity check. Every branch below except a cancelled
        // call clears the block again.
        AppCommon.getInstance(getActivity()).setNonTouchableFlags(getActivity());
        if (AppCommon.getInstance(getActivity()).isConnectingToInternet(getActivity())) {

            RoomsForRentService service = ServiceGenerator.createService(RoomsForRentService.class);
            Logger.showMessage("seacrh text : " + searchText);

            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("user_id", AppCommon.getInstance(getActivity()).getUserId());
            mMap.put("lat", String.valueOf(AppCommon.getInstance(getActivity()).getUserLatitude()));
            mMap.put("lng", String.valueOf(AppCommon.getInstance(getActivity()).getUserLongitude()));
            mMap.put("FAV", "0");
            // Sends "0" until a search has been entered, and the trimmed search text after that.
            mMap.put("search_by_zip", searchText);
            mMap.put("VYR", "0");
            mMap.put("offset", String.valueOf(offset));
            mMap.put("sort", sort);
            mMap.put("price_min_max", priceMinMax);
            mMap.put("room_min_max", roomMinMax);
            call = service.viewRoomResponse(mMap);
            call.enqueue(new Callback<ViewRoomResponse>() {
                @Override
                public void onResponse(Call<ViewRoomResponse> call, Response<ViewRoomResponse> response) {
                    ViewRoomResponse viewRoomResponse = response.body();
                    // All three loaders are reset whatever the response says, since any one of
                    // them may have started this request.
                    progressBar.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);
                    bottomProgressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(getActivity()).clearNonTouchableFlags(getActivity());
                    if (viewRoomResponse != null) {
                        Logger.showMessage("response search : " + viewRoomResponse.getMessage());
                        if (viewRoomResponse.getSuccess() == 1) {

                            // The check uses only this page's rows. For example, if page 3 returns
                            // nothing, the text is shown even though pages 1 and 2 stay listed.
                            if (viewRoomResponse.getViewRoomArrayList() == null || viewRoomResponse.getViewRoomArrayList().size() <= 0) {
                                noRoomsAvailabeTextView.setVisibility(View.VISIBLE);
                            } else {
                                noRoomsAvailabeTextView.setVisibility(View.GONE);
                                for (int i = 0; i < viewRoomResponse.getViewRoomArrayList().size(); i++) {
                                    viewRoomObjectArrayList.add(viewRoomResponse.getViewRoomArrayList().get(i));
                                }
                            }
                            // Runs on every successful response, empty or not, passing the whole
                            // accumulated list together with the page number it came from.
                            adapter.updateList(viewRoomObjectArrayList, offset);
                        } else {
                            noRoomsAvailabeTextView.setVisibility(View.VISIBLE);
                            AppCommon.getInstance(getActivity()).showDialog(getActivity(), viewRoomResponse.getMessage());
                        }
                    } else {
                        AppCommon.getInstance(getActivity()).showDialog(getActivity(), getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(Call<ViewRoomResponse> call, Throwable t) {
                    // onDestroy cancelled it; the fragment is gone.
                    if (call.isCanceled()) return;
                    // Undoes the increment from fetchMoreData so that a retry requests the same
                    // page, for example 4 becomes 3. Page 1 is left as is.
                    if (offset > 1)
                        offset = offset - 1;
                    progressBar.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);
                    bottomProgressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(getActivity()).clearNonTouchableFlags(getActivity());
                    AppCommon.getInstance(getActivity()).showDialog(getActivity(), getString(R.string.serverError));
                }
            });
        } else {
            // Same rollback as in onFailure, since no request was sent.
            if (offset > 1)
                offset = offset - 1;
            progressBar.setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            bottomProgressBar.setVisibility(View.GONE);
            AppCommon.getInstance(getActivity()).clearNonTouchableFlags(getActivity());
            AppCommon.getInstance(getActivity()).showDialog(getActivity(), getResources().getString(R.string.networkTitle));
        }

    }

    /**
     * Sends a favorite change for one room. The result only raises a dialog when it is not a
     * success, and the list rows are not changed here.
     */
    public void callFavRoomApi(int selectPos, String roomId, String isFav) {
        position=selectPos;
        AppCommon.getInstance(getActivity()).setNonTouchableFlags(getActivity());
        if (AppCommon.getInstance(getActivity()).isConnectingToInternet(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);

            RoomsForRentService service = ServiceGenerator.createService(RoomsForRentService.class);
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("user_id", AppCommon.getInstance(getActivity()).getUserId());
            mMap.put("room_id", roomId);
            mMap.put("is_favourite", isFav);

            // Replaces call, so a list request still running is no longer the one onDestroy
            // cancels.
            call = service.favRoomResponse(mMap);
            call.enqueue(new Callback<CommonArrayResponse>() {
                @Override
                public void onResponse(Call<CommonArrayResponse> call, Response<CommonArrayResponse> response) {
                    CommonArrayResponse commonResponse = response.body();
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(getActivity()).clearNonTouchableFlags(getActivity());
                    if (commonResponse != null) {
                        // Here success is compared with the string "1", while the list response
                        // compares its success with the int 1.
                        if (!commonResponse.getSuccess().equals("1")) {
                            AppCommon.getInstance(getActivity()).showDialog(getActivity(), commonResponse.getMessage());
                        }
                    } else {
                        AppCommon.getInstance(getActivity()).showDialog(getActivity(), getResources().getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(Call<CommonArrayResponse> call, Throwable t) {
                    if (call.isCanceled()) return;
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(getActivity()).clearNonTouchableFlags(getActivity());
                    AppCommon.getInstance(getActivity()).showDialog(getActivity(), getResources().getString(R.string.serverError));
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            AppCommon.getInstance(getActivity()).clearNonTouchableFlags(getActivity());
            AppCommon.getInstance(getActivity()).showDialog(getActivity(), getResources().getString(R.string.networkTitle));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(call!=null){
            // Once cancelled, the callback's onFailure sees isCanceled and returns before touching
            // any view.
            call.cancel();
        }
    }
}
