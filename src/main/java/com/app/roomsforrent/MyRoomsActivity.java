/*
 * Shows a list of rooms requested for the current user id from the RoomsForRent service, and lets
 * the user refresh it, search it and load more pages. onResume, swipe refresh and the search key
 * each clear the shared list, reset offset to 1 and call callViewRoomsApi, while fetchMoreData
 * asks for the next page. callViewRoomsApi builds the request from AppCommon values, the search
 * text and the offset. Its callback appends the returned rooms to viewRoomObjectArrayList and
 * hands that list to adapter.updateList. Touches are blocked while a request runs, and every
 * outcome restores touch and hides the progress indicators.
 */
package com.app.roomsforrent;

import API.RoomsForRentService;
import API.ServiceGenerator;

import APIObject.ViewRoomObject;

import APIResponse.ViewRoomResponse;

import Adapter.MyRoomsAdapter;

import CustomControl.DividerItemDecorationBlue;
import CustomControl.EditTextProximanovaRegular;
import CustomControl.TextViewProximanovaSemiBold;

import Infrastructure.AppCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utilities.Logger;

public class MyRoomsActivity extends Activity {

    @BindView(R.id.myRoomsRecyclerView)
    RecyclerView myRoomsRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.bottomProgressBar)
    ProgressBar bottomProgressBar;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.noRoomsAvailableTextView)
    TextViewProximanovaSemiBold noRoomsAvailabeTextView;

    /**
     * Created in onCreate around viewRoomObjectArrayList, and given that list again through
     * updateList after each successful reply.
     */
    MyRoomsAdapter adapter;
    /**
     * Page number sent as "offset". It starts at 1, fetchMoreData raises it by one (a failed or
     * offline fetch of a later page takes that back), and swipe refresh, search and onResume reset
     * it to 1.
     */
    int offset = 1;
    int position;
    boolean isSwipeRefresh = false;
    /**
     * Holds only the most recently enqueued request; each callViewRoomsApi overwrites it and
     * onDestroy cancels whatever it holds.
     */
    Call call;
    /**
     * Sent as search_by_zip; it is "0" until the user submits a search, after which it holds the
     * trimmed text of searchEditText.
     */
    String searchText = "0";

    /**
     * Accumulates rooms across pages: replies are appended to it, and only the refresh paths
     * (onResume, swipe, search) clear it before page 1 is requested.
     */
    ArrayList<ViewRoomObject> viewRoomObjectArrayList = new ArrayList<>();

    @BindView(R.id.searchEditText)
    EditTextProximanovaRegular searchEditText;
    @BindView(R.id.searchLayout)
    RelativeLayout searchLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fresco is initialized before the layout is inflated and the adapter is created, because
        // Fresco views need the pipeline initialized before they are used.
        Fresco.initialize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myrooms_layout);
        // Binding must follow setContentView, because the binding looks views up under the
        // window's decor view; it fills every @BindView field and wires the @OnClick methods.
        ButterKnife.bind(this);

        // initilize recyclerview
        LinearLayoutManager myRoomLayoutManager = new LinearLayoutManager(this);
        myRoomsRecyclerView.setLayoutManager(myRoomLayoutManager);
        adapter = new MyRoomsAdapter(MyRoomsActivity.this, viewRoomObjectArrayList);
        myRoomsRecyclerView.setAdapter(adapter);
        myRoomsRecyclerView.addItemDecoration(new DividerItemDecorationBlue(this));
        // The first load itself starts in onResume, which always runs after onCreate, so this only
        // shows the spinner early.
        progressBar.setVisibility(View.VISIBLE);

        // swipe to refresh
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipeRefresh = true;
                // Clearing the list and resetting offset before the call makes the reply replace
                // what was shown with page 1 instead of appending to it.
                viewRoomObjectArrayList.clear();
                offset = 1;
                callViewRoomsApi();
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either an Enter key event or the IME Done action; event is null when the
                // action comes from the soft keyboard, hence the null check.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    Logger.showMessage("ContentValues  : Enter pressed");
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

    }

    // on searh item of toolbar
    @OnClick(R.id.searchLayout)
    void setOnSearchItem() {
        // Focus is requested first because showSoftInput opens the keyboard only for the view that
        // has focus.
        searchEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onResume() {
        // Every resume, including a return from another screen, drops any further pages already
        // loaded and starts again from page 1.
        progressBar.setVisibility(View.VISIBLE);
        viewRoomObjectArrayList.clear();
        offset = 1;
        callViewRoomsApi();
        super.onResume();
    }


    public void fetchMoreData() {
        bottomProgressBar.setVisibility(View.VISIBLE);
        // The increment comes before the request so that the request carries the new page number:
        // offset 2 becomes 3 and page 3 is requested.
        offset++;
        callViewRoomsApi();
    }


    public void callViewRoomsApi() {

        // Touches stay blocked for the whole request; each exit path below (reply, failure,
        // offline) clears the flags again, so a new path must do the same.
        AppCommon.getInstance(this).setNonTouchableFlags(this);
        if (AppCommon.getInstance(this).isConnectingToInternet(this)) {

            RoomsForRentService service = ServiceGenerator.createService(RoomsForRentService.class);
            Logger.showMessage("user_id " + AppCommon.getInstance(MyRoomsActivity.this).getUserId());
            Logger.showMessage("lat " + String.valueOf(AppCommon.getInstance(MyRoomsActivity.this).getUserLatitude()));
            Logger.showMessage("lng " + String.valueOf(AppCommon.getInstance(MyRoomsActivity.this).getUserLongitude()));
            Logger.showMessage("FAV ");
            Logger.showMessage("search_by_zip " + searchText);
            Logger.showMessage("VYR " + "1");
            Logger.showMessage("offset " + offset);

            // All values are sent as strings. FAV, sort, price_min_max and room_min_max are fixed
            // at "0" and VYR at "1", while offset and search_by_zip follow the activity state.
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", AppCommon.getInstance(MyRoomsActivity.this).getUserId());
            params.put("lat", String.valueOf(AppCommon.getInstance(MyRoomsActivity.this).getUserLatitude()));
            params.put("lng", String.valueOf(AppCommon.getInstance(MyRoomsActivity.this).getUserLongitude()));
            params.put("FAV", "0");
            params.put("search_by_zip", searchText);
            params.put("VYR", "1");
            params.put("offset", String.valueOf(offset));
            params.put("sort", "0");
            params.put("price_min_max", "0");
            params.put("room_min_max", "0");

            // Stored in the field so onDestroy can cancel it; Retrofit delivers the callback on
            // the main thread, which lets it touch views directly.
            call = service.viewRoomResponse(params);
            call.enqueue(new Callback<ViewRoomResponse>() {
                @Override
                public void onResponse(Call<ViewRoomResponse> call, Response<ViewRoomResponse> response) {
                    ViewRoomResponse viewRoomResponse = response.body();
                    // Indicators and touch blocking are reset before the body is checked, so they
                    // are cleared even for a null body or a failure status.
                    progressBar.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);
                    bottomProgressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(MyRoomsActivity.this).clearNonTouchableFlags(MyRoomsActivity.this);
                    // A null body, as Retrofit gives for a non-successful HTTP status, is shown as
                    // a generic server error.
                    if (viewRoomResponse != null) {
                        // Only success 1 changes the list; any other value shows the server's
                        // message and leaves the list and offset untouched.
                        if (viewRoomResponse.getSuccess() == 1) {
                            // A reply without rooms shows the no-rooms message.
                            if (viewRoomResponse.getViewRoomArrayList() != null && viewRoomResponse.getViewRoomArrayList().size() > 0) {
                                noRoomsAvailabeTextView.setVisibility(View.GONE);
                                for (int i = 0; i < viewRoomResponse.getViewRoomArrayList().size(); i++) {
                                    viewRoomObjectArrayList.add(viewRoomResponse.getViewRoomArrayList().get(i));
                                }
                            } else {
                                noRoomsAvailabeTextView.setVisibility(View.VISIBLE);
                            }
                            // The adapter receives the whole accumulated list plus the current
                            // page number, even when this page came back empty.
                            adapter.updateList(viewRoomObjectArrayList, offset);
                        } else {
                            AppCommon.getInstance(MyRoomsActivity.this).showDialog(MyRoomsActivity.this, viewRoomResponse.getMessage());
                        }
                    } else {
                        AppCommon.getInstance(MyRoomsActivity.this).showDialog(MyRoomsActivity.this, getResources().getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(Call<ViewRoomResponse> call, Throwable t) {
                    // For example, offset 3 drops to 2, so the next fetchMoreData asks for page 3
                    // again; offset 1 is never lowered.
                    if (offset > 1)
                        offset = offset - 1;
                    progressBar.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);
                    bottomProgressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(MyRoomsActivity.this).clearNonTouchableFlags(MyRoomsActivity.this);
                    AppCommon.getInstance(MyRoomsActivity.this).showDialog(MyRoomsActivity.this, getString(R.string.serverError));
                }
            });

        } else {
            // Same rollback and reset as onFailure, but no request was sent, so call still holds
            // the previous request and the dialog uses the networkTitle string.
            if (offset > 1)
                offset = offset - 1;
            progressBar.setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            bottomProgressBar.setVisibility(View.GONE);
            AppCommon.getInstance(MyRoomsActivity.this).clearNonTouchableFlags(MyRoomsActivity.this);
            AppCommon.getInstance(MyRoomsActivity.this).showDialog(MyRoomsActivity.this, getResources().getString(R.string.networkTitle));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // call is null only if no request was ever enqueued, for example when every attempt so far
        // found no connection.
        if (call != null) {
            call.cancel();
        }
    }

    // finish the activity on back icon click
    @OnClick({R.id.backIcon, R.id.backText})
    public void onBAckIconClick() {
        // Both backIcon and backText are routed here by the binding; any request still running is
        // cancelled later in onDestroy.
        finish();
    }


}
