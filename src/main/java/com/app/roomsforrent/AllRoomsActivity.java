/*
 * Shows a paged, filterable list of rooms fetched from the server and lets the user mark a room as
 * a favourite. Every list query goes through callViewRoomsApi. It reads the price and room fields
 * through setPriceAndRoomValue and sends the shared sort, search, filter and page state. It then
 * appends the returned rooms to viewRoomObjectArrayList and hands that list, with the page number,
 * to the adapter. Swipe refresh, search, clearing the search, each sort choice and the filter
 * fields all clear the list, set offset back to 1 and then fetch, while fetchMoreData instead
 * raises offset to ask for the next page. Each network call makes the window non-touchable first
 * and lifts that when the response arrives, on failure, or at once when offline.
 */
package com.app.roomsforrent;

import API.RoomsForRentService;
import API.ServiceGenerator;

import APIObject.ViewRoomObject;

import APIResponse.CommonArrayResponse;
import APIResponse.ViewRoomResponse;

import Adapter.AllRoomsAdapter;

import CustomControl.DividerItemDecorationBlue;
import CustomControl.EditTextProximanovaRegular;
import CustomControl.EditTextProximanovaSemiBold;
import CustomControl.TextViewIconStyle;
import CustomControl.TextViewProximanovaSemiBold;

import Infrastructure.AppCommon;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class AllRoomsActivity extends Activity {

    /**
     * ButterKnife fills these view fields in onCreate, after setContentView, so none of them may
     * be touched before that call.
     */
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.closetToFurthestTextView)
    TextViewProximanovaSemiBold closestToFurthestTextView;

    @BindView(R.id.highToLowTextView)
    TextViewProximanovaSemiBold highToLowTextView;

    @BindView(R.id.lowToHighTextView)
    TextViewProximanovaSemiBold lowToHighTextView;

    @BindView(R.id.newToOldTextView)
    TextViewProximanovaSemiBold newToOldTextView;

    @BindView(R.id.oldToNewTextView)
    TextViewProximanovaSemiBold oldToNewTextView;

    @BindView(R.id.priceText)
    TextViewProximanovaSemiBold priceText;

    @BindView(R.id.minText)
    TextViewProximanovaSemiBold minText;

    @BindView(R.id.maxText)
    TextViewProximanovaSemiBold maxText;

    @BindView(R.id.maxEditText)
    EditTextProximanovaSemiBold maxPriceEditText;

    @BindView(R.id.minEditText)
    EditTextProximanovaSemiBold minPriceEditText;

    @BindView(R.id.roomsText)
    TextViewProximanovaSemiBold roomsText;

    @BindView(R.id.minRoomText)
    TextViewProximanovaSemiBold minRoomText;

    @BindView(R.id.maxRoomText)
    TextViewProximanovaSemiBold maxRoomText;

    @BindView(R.id.maxRoomEditText)
    EditTextProximanovaSemiBold maxRoomEditText;

    @BindView(R.id.minRoomEditText)
    EditTextProximanovaSemiBold minRoomEditText;

    @BindView(R.id.priceLayout)
    LinearLayout priceLayout;

    @BindView(R.id.roomsLayout)
    LinearLayout roomsLayout;

    @BindView(R.id.filterIcon)
    TextViewIconStyle filtericon;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.bottomProgressBar)
    ProgressBar bottomProgressBar;

    @BindView(R.id.searchEditText)
    EditTextProximanovaRegular searchEditText;

    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;

    @BindView(R.id.myRoomsRecyclerView)
    RecyclerView viewRoomsRecyclerView;

    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;

    /**
     * Search and clearing the search each replace this with a fresh instance over the cleared
     * list. Sort, filter and refresh keep the same instance and rely on updateList after the
     * response.
     */
    AllRoomsAdapter adapter;

    /**
     * Holds the most recent request from either callViewRoomsApi or callFavRoomApi; each call
     * overwrites it.
     */
    Call call;

    /**
     * Set from the position argument each time callFavRoomApi runs.
     */
    int position;

    /**
     * The page number sent to the server starts at 1. Every new query (refresh, search, clearing
     * the search, sort or filter) resets it to 1, and fetchMoreData increments it, which a failed
     * or offline fetch of a later page takes back.
     */
    int offset=1;

    boolean isSwipeRefresh=false;

    /**
     * Sort code sent as "sort". It is "0" until a sort view is clicked, which sets a value from
     * "1" to "5". It then stays in effect for refreshes, searches and further pages.
     */
    String sort="0";
    /**
     * Rebuilt by setPriceAndRoomValue from the drawer fields before every list request; "0" means
     * no price range is sent.
     */
    String priceMinMax="0";
    /**
     * Same scheme as priceMinMax, built from the minimum and maximum room fields.
     */
    String roomMinMax="0";
    /**
     * Sent as "search_by_zip". It holds "0" while no search is active, takes the trimmed search
     * text on Enter or Done, and returns to "0" when the search field becomes empty.
     */
    String searchText="0";

    /**
     * Accumulates rooms across pages. Every new query clears it before fetching, and each
     * successful response appends that page's rooms to the end.
     */
    ArrayList<ViewRoomObject> viewRoomObjectArrayList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fresco is initialised before the layout is inflated and before the adapter is built, so
        // any Fresco image views in the layout or the rows find it ready.
        Fresco.initialize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_rooms_nav_layout);

        ButterKnife.bind(this);

        LinearLayoutManager viewRoomLayoutManager = new LinearLayoutManager(this);
        viewRoomsRecyclerView.setLayoutManager(viewRoomLayoutManager);
        adapter = new AllRoomsAdapter(AllRoomsActivity.this, viewRoomObjectArrayList);
        viewRoomsRecyclerView.setAdapter(adapter);
        viewRoomsRecyclerView.addItemDecoration(new DividerItemDecorationBlue(AllRoomsActivity.this));
        // The full-screen progress bar covers the first load; whichever callback or branch ends
        // the request hides it again.
        progressBar.setVisibility(View.VISIBLE);

        // First load with the defaults: page 1, sort "0", search "0", and empty filter fields,
        // which setPriceAndRoomValue turns into "0" ranges.
        callViewRoomsApi();
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                isSwipeRefresh=true;
                // Clearing first means the refreshed page 1 replaces the old rows instead of being
                // appended after them. The swipe spinner replaces the progress bar here and is
                // stopped in the callbacks.
                viewRoomObjectArrayList.clear();
                offset=1;
                callViewRoomsApi();
            }
        });

        maxRoomEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For soft-keyboard actions the event is usually null, so Done is matched by
                // actionId, while a hardware Enter key arrives as a KeyEvent.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    Log.i("ContentValues", "Enter pressed");
                    // The minimum room count is required, and both minimum and maximum must be at
                    // most 5. For example, 2 and 5 are accepted, while 2 and 6 show the limit
                    // dialog. An empty maximum gives a range like "2|".
                    if (minRoomEditText.getText().toString().equals("")) {
                        AppCommon.getInstance(AllRoomsActivity.this).showDialog(AllRoomsActivity.this, getResources().getString(R.string.minValueNotEmpty));
                    } else if (Integer.parseInt(minRoomEditText.getText().toString()) <= 5 && (maxRoomEditText.getText().toString().equals("") || Integer.parseInt(maxRoomEditText.getText().toString()) <= 5)) {
                        // Closing the drawer, clearing the list and resetting offset to 1 make the
                        // filtered results start a new list from page 1.
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                        setPriceAndRoomValue();
                        viewRoomObjectArrayList.clear();
                        offset=1;
                        progressBar.setVisibility(View.VISIBLE);
                        callViewRoomsApi();
                    } else {
                        AppCommon.getInstance(AllRoomsActivity.this).showDialog(AllRoomsActivity.this, getResources().getString(R.string.maxMinvalueShouldLessThan5));
                    }
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return false;
            }
        });

        maxPriceEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    Log.i("ContentValues", "Enter pressed");
                    // Only the minimum price is required here, and unlike the room fields there is
                    // no upper limit. For example, minimum "100" with an empty maximum is sent as
                    // "100|".
                    if (minPriceEditText.getText().toString().equals("")) {
                        AppCommon.getInstance(AllRoomsActivity.this).showDialog(AllRoomsActivity.this, getResources().getString(R.string.minValueNotEmpty));
                    } else {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                        setPriceAndRoomValue();
                        viewRoomObjectArrayList.clear();
                        offset=1;
                        progressBar.setVisibility(View.VISIBLE);
                        callViewRoomsApi();
                    }
                }

                return false;
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    Log.i("ContentValues", "Enter pressed");
                    // The text is trimmed before it is stored, so surrounding spaces are not sent
                    // in "search_by_zip".
                    searchText=searchEditText.getText().toString().trim();
                    viewRoomObjectArrayList.clear();
                    offset=1;
                    // A new adapter is set over the cleared list before the fetch. Sort and filter
                    // keep the existing adapter instead.
                    adapter = new AllRoomsAdapter(AllRoomsActivity.this, viewRoomObjectArrayList);
                    viewRoomsRecyclerView.setAdapter(adapter);
                    progressBar.setVisibility(View.VISIBLE);
                    callViewRoomsApi();
                }

                return false;
            }

        });

        searchEditText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // This runs after every edit but acts only when the field becomes empty, for
                // example when the last character is deleted. That ends the search: the keyboard
                // is hidden, searchText goes back to "0" and page 1 is fetched again. No progress
                // bar is shown for this reload.
                if (s.toString().isEmpty()) {
                    AppCommon.getInstance(AllRoomsActivity.this).hideKeyboard(AllRoomsActivity.this);
                    viewRoomObjectArrayList.clear();
                    adapter = new AllRoomsAdapter(AllRoomsActivity.this, viewRoomObjectArrayList);
                    viewRoomsRecyclerView.setAdapter(adapter);
                    searchText="0";
                    offset=1;
                    callViewRoomsApi();
                }
            }

            // Required by TextWatcher; only the final text matters here, so this is empty.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Required by TextWatcher and left empty for the same reason.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });

    }

    /**
     * The search icon moves focus to the search field and asks for the soft keyboard.
     * getSystemService can return null, which is why the manager is checked first.
     */
    @OnClick(R.id.searchIcon)
    void setOnSearchItem() {
        searchEditText.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Asks for the page after the current one. offset is raised before the call, so the request
     * carries the new number; for example, after page 1 it sends 2. If the request fails or the
     * device is offline, the offset is lowered again, so the same page is asked for next time.
     */
    public void fetchMoreData() {
        bottomProgressBar.setVisibility(View.VISIBLE);
        offset++;
        callViewRoomsApi();
    }

    /**
     * Sends one list request built from the current fields. On success it appends the returned
     * rooms and passes the whole list to the adapter. On an error response it shows a dialog, and
     * on failure or when offline it also rolls the page back.
     */
    public void callViewRoomsApi() {

        // Re-reading the drawer fields here means every request, including refresh and paging,
        // carries whatever the price and room fields hold at that moment. A sort click therefore
        // keeps any range still typed in the drawer.
        setPriceAndRoomValue();
        // Touches stay blocked until onResponse, onFailure or the offline branch below clears the
        // flags. Each of those three paths does so.
        AppCommon.getInstance(AllRoomsActivity.this).setNonTouchableFlags(AllRoomsActivity.this);
        if (AppCommon.getInstance(AllRoomsActivity.this).isConnectingToInternet(AllRoomsActivity.this)) {
            /* Create service for service call and define Service interface from RoomsForRent class.*/
            RoomsForRentService allRoomsService = ServiceGenerator.createService(RoomsForRentService.class);

            /* Set parameters for the api call. */
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("user_id", AppCommon.getInstance(AllRoomsActivity.this).getUserId());
            map.put("lat", String.valueOf(AppCommon.getInstance(AllRoomsActivity.this).getUserLatitude()));
            map.put("lng", String.valueOf(AppCommon.getInstance(AllRoomsActivity.this).getUserLongitude()));
            map.put("FAV", "0");
            map.put("search_by_zip", searchText);
            map.put("VYR", "0");
            // The page number is sent as "offset"; it starts at 1.
            map.put("offset", String.valueOf(offset));
            map.put("sort", sort);
            map.put("price_min_max", priceMinMax);
            map.put("room_min_max", roomMinMax);

            // enqueue runs the request in the background. With Retrofit on Android the callbacks
            // arrive on the main thread, so they can update views directly.
            call = allRoomsService.viewRoomResponse(map);
            call.enqueue(new Callback<ViewRoomResponse>() {
                @Override
                public void onResponse(Call<ViewRoomResponse> call, Response<ViewRoomResponse> response) {
                    // Retrofit gives a null body when the HTTP response was not successful or had
                    // no content; that case falls to the server-error dialog below.
                    ViewRoomResponse allRoomsResponse = response.body();
                    // All three indicators are hidden whichever one started the request: the
                    // first-load bar, the swipe spinner or the paging bar.
                    progressBar.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);
                    bottomProgressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AllRoomsActivity.this).clearNonTouchableFlags(AllRoomsActivity.this);
                    if (allRoomsResponse != null) {
                        if (allRoomsResponse.getSuccess() == 1) {
                            if (viewRoomObjectArrayList!=null || viewRoomObjectArrayList.size()>0) {
                                // The rooms are appended in the order the server returned them,
                                // after the rows already held. Page 2 therefore follows page 1 in
                                // the list.
                                for (int i = 0; i < allRoomsResponse.getViewRoomArrayList().size(); i++) {
                                    viewRoomObjectArrayList.add(allRoomsResponse.getViewRoomArrayList().get(i));
                                }
                            }

                            // The adapter receives the accumulated list together with the page
                            // number that was just loaded.
                            adapter.updateList(viewRoomObjectArrayList,offset);

                        } else {
                            // A response whose success value is not 1 shows the server's message.
                            // The list is left as it was and offset is not rolled back.
                            AppCommon.getInstance(AllRoomsActivity.this).showDialog(AllRoomsActivity.this, allRoomsResponse.getMessage());
                        }

                    } else {
                        AppCommon.getInstance(AllRoomsActivity.this).showDialog(AllRoomsActivity.this, getString(R.string.serverError));
                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // Rolling back keeps paging in step. For example, if page 3 fails, offset
                    // drops to 2, and the next fetchMoreData asks for 3 again. Page 1 is never
                    // rolled back below 1.
                    if (offset > 1)
                        offset = offset - 1;
                    progressBar.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);
                    bottomProgressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AllRoomsActivity.this).clearNonTouchableFlags(AllRoomsActivity.this);
                    AppCommon.getInstance(AllRoomsActivity.this).showDialog(AllRoomsActivity.this, getString(R.string.serverError));
                }
            });

        } else {
            // Same rollback as in onFailure: no request was sent, so the page number is restored.
            if (offset > 1)
                offset = offset - 1;

            progressBar.setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            bottomProgressBar.setVisibility(View.GONE);
            AppCommon.getInstance(AllRoomsActivity.this).clearNonTouchableFlags(AllRoomsActivity.this);
            AppCommon.getInstance(AllRoomsActivity.this).showDialog(AllRoomsActivity.this, getResources().getString(R.string.networkTitle));
        }
    }
    /**
     * Sends the user id, room id and favourite flag exactly as the caller gives them, and stores
     * the position. Only the error paths show anything: a missing body, a success value other than
     * "1", a failure or being offline each show a dialog. A successful reply changes nothing in
     * this activity.
     */
    public void callFavRoomApi(int position,String roomId,String isFavourite) {
        this.position=position;
        AppCommon.getInstance(AllRoomsActivity.this).setNonTouchableFlags(AllRoomsActivity.this);
        if (AppCommon.getInstance(AllRoomsActivity.this).isConnectingToInternet(AllRoomsActivity.this)) {
            // Unlike callViewRoomsApi, the progress bar is shown only once connectivity is
            // confirmed.
            progressBar.setVisibility(View.VISIBLE);
            /* Create service for service call and define Service interface from RoomsForRent class.*/
            RoomsForRentService allRoomsService = ServiceGenerator.createService(RoomsForRentService.class);

            /* Set parameters for the api call. */
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("user_id", AppCommon.getInstance(AllRoomsActivity.this).getUserId());
            map.put("room_id", roomId);
            map.put("is_favourite", isFavourite);

            call = allRoomsService.favRoomResponse(map);
            call.enqueue(new Callback<CommonArrayResponse>() {
                @Override
                public void onResponse(Call<CommonArrayResponse> call, Response<CommonArrayResponse> response) {
                    CommonArrayResponse allRoomsResponse = response.body();
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AllRoomsActivity.this).clearNonTouchableFlags(AllRoomsActivity.this);
                    if (allRoomsResponse == null) {
                        AppCommon.getInstance(AllRoomsActivity.this).showDialog(AllRoomsActivity.this, getResources().getString(R.string.serverError));
                    } else if (!allRoomsResponse.getSuccess().equals("1")) {
                        AppCommon.getInstance(AllRoomsActivity.this).showDialog(AllRoomsActivity.this, allRoomsResponse.getMessage());
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AllRoomsActivity.this).clearNonTouchableFlags(AllRoomsActivity.this);
                    AppCommon.getInstance(AllRoomsActivity.this).showDialog(AllRoomsActivity.this, getResources().getString(R.string.serverError));
                }
            });

        } else {

            progressBar.setVisibility(View.GONE);
            AppCommon.getInstance(AllRoomsActivity.this).clearNonTouchableFlags(AllRoomsActivity.this);
            AppCommon.getInstance(AllRoomsActivity.this).showDialog(AllRoomsActivity.this, getResources().getString(R.string.networkTitle));
        }
    }

    /**
     * Closes this activity and returns to the previous screen.
     */
    @OnClick(R.id.backIcon)
    public void onBackIconClick() {
        finish();
    }

    /**
     * Sends sort "1". Each sort handler follows the same steps. It highlights its own view black
     * on lightGrey and resets every other sort view and both filter headers to white on
     * colorAccent. It then closes the drawer, clears the list, goes back to page 1 and fetches.
     * The price and room fields are not cleared, so any range still typed there is sent with the
     * new sort.
     */
    @OnClick(R.id.closetToFurthestTextView)
    public void onCloseToFurthestClick() {
        sort="1";
        closestToFurthestTextView.setTextColor(Color.BLACK);
        closestToFurthestTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.lightGrey));
        highToLowTextView.setTextColor(Color.WHITE);
        highToLowTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        lowToHighTextView.setTextColor(Color.WHITE);
        lowToHighTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        newToOldTextView.setTextColor(Color.WHITE);
        newToOldTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        oldToNewTextView.setTextColor(Color.WHITE);
        oldToNewTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        priceText.setTextColor(Color.WHITE);
        minText.setTextColor(Color.WHITE);
        maxText.setTextColor(Color.WHITE);
        priceLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        roomsText.setTextColor(Color.WHITE);
        minRoomText.setTextColor(Color.WHITE);
        maxRoomText.setTextColor(Color.WHITE);
        roomsLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        drawerLayout.closeDrawer(Gravity.RIGHT);
        viewRoomObjectArrayList.clear();
        offset=1;
        progressBar.setVisibility(View.VISIBLE);
        callViewRoomsApi();
    }

    /**
     * Sends sort "2" using the same steps as onCloseToFurthestClick, with this view highlighted.
     */
    @OnClick(R.id.highToLowTextView)
    public void onhighTolowClick() {
        sort="2";
        highToLowTextView.setTextColor(Color.BLACK);
        highToLowTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.lightGrey));
        closestToFurthestTextView.setTextColor(Color.WHITE);
        closestToFurthestTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        lowToHighTextView.setTextColor(Color.WHITE);
        lowToHighTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        newToOldTextView.setTextColor(Color.WHITE);
        newToOldTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        oldToNewTextView.setTextColor(Color.WHITE);
        oldToNewTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        priceText.setTextColor(Color.WHITE);
        minText.setTextColor(Color.WHITE);
        maxText.setTextColor(Color.WHITE);
        priceLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        roomsText.setTextColor(Color.WHITE);
        minRoomText.setTextColor(Color.WHITE);
        maxRoomText.setTextColor(Color.WHITE);
        roomsLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        drawerLayout.closeDrawer(Gravity.RIGHT);
        viewRoomObjectArrayList.clear();
        offset=1;
        progressBar.setVisibility(View.VISIBLE);
        callViewRoomsApi();
    }

    /**
     * Sends sort "3" using the same steps, with this view highlighted and the rest reset.
     */
    @OnClick(R.id.lowToHighTextView)
    public void onlowToHighClick() {
        sort="3";
        lowToHighTextView.setTextColor(Color.BLACK);
        lowToHighTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.lightGrey));
        closestToFurthestTextView.setTextColor(Color.WHITE);
        closestToFurthestTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        highToLowTextView.setTextColor(Color.WHITE);
        highToLowTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        newToOldTextView.setTextColor(Color.WHITE);
        newToOldTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        oldToNewTextView.setTextColor(Color.WHITE);
        oldToNewTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        priceText.setTextColor(Color.WHITE);
        minText.setTextColor(Color.WHITE);
        maxText.setTextColor(Color.WHITE);
        priceLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        roomsText.setTextColor(Color.WHITE);
        minRoomText.setTextColor(Color.WHITE);
        maxRoomText.setTextColor(Color.WHITE);
        roomsLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        drawerLayout.closeDrawer(Gravity.RIGHT);
        viewRoomObjectArrayList.clear();
        offset=1;
        progressBar.setVisibility(View.VISIBLE);
        callViewRoomsApi();
    }

    /**
     * Sends sort "4" using the same steps, with this view highlighted and the rest reset.
     */
    @OnClick(R.id.newToOldTextView)
    public void onNewToOldClick() {
        sort="4";
        newToOldTextView.setTextColor(Color.BLACK);
        newToOldTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.lightGrey));
        closestToFurthestTextView.setTextColor(Color.WHITE);
        closestToFurthestTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        highToLowTextView.setTextColor(Color.WHITE);
        highToLowTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        lowToHighTextView.setTextColor(Color.WHITE);
        lowToHighTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        oldToNewTextView.setTextColor(Color.WHITE);
        oldToNewTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        priceText.setTextColor(Color.WHITE);
        minText.setTextColor(Color.WHITE);
        maxText.setTextColor(Color.WHITE);
        priceLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        roomsText.setTextColor(Color.WHITE);
        minRoomText.setTextColor(Color.WHITE);
        maxRoomText.setTextColor(Color.WHITE);
        roomsLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        drawerLayout.closeDrawer(Gravity.RIGHT);
        viewRoomObjectArrayList.clear();
        offset=1;
        progressBar.setVisibility(View.VISIBLE);
        callViewRoomsApi();
    }

    /**
     * Sends sort "5" using the same steps, with this view highlighted and the rest reset.
     */
    @OnClick(R.id.oldToNewTextView)
    public void onOldToNewClick() {
        sort="5";
        oldToNewTextView.setTextColor(Color.BLACK);
        oldToNewTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.lightGrey));
        closestToFurthestTextView.setTextColor(Color.WHITE);
        closestToFurthestTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        highToLowTextView.setTextColor(Color.WHITE);
        highToLowTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        lowToHighTextView.setTextColor(Color.WHITE);
        lowToHighTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        newToOldTextView.setTextColor(Color.WHITE);
        newToOldTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        priceText.setTextColor(Color.WHITE);
        minText.setTextColor(Color.WHITE);
        maxText.setTextColor(Color.WHITE);
        priceLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        roomsText.setTextColor(Color.WHITE);
        minRoomText.setTextColor(Color.WHITE);
        maxRoomText.setTextColor(Color.WHITE);
        roomsLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        drawerLayout.closeDrawer(Gravity.RIGHT);
        viewRoomObjectArrayList.clear();
        offset=1;
        progressBar.setVisibility(View.VISIBLE);
        callViewRoomsApi();
    }

    /**
     * Only moves the highlight to the price section and resets the sort views and room section. No
     * request is made here; the price filter is applied when Enter or Done is pressed on the
     * maximum price field.
     */
    @OnClick(R.id.priceLayout)
    public void onPriceLayoutClick() {
        priceText.setTextColor(Color.BLACK);
        minText.setTextColor(Color.BLACK);
        maxText.setTextColor(Color.BLACK);
        priceLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.lightGrey));

        oldToNewTextView.setTextColor(Color.WHITE);
        oldToNewTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        closestToFurthestTextView.setTextColor(Color.WHITE);
        closestToFurthestTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        highToLowTextView.setTextColor(Color.WHITE);
        highToLowTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        lowToHighTextView.setTextColor(Color.WHITE);
        lowToHighTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        newToOldTextView.setTextColor(Color.WHITE);
        newToOldTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));

        roomsText.setTextColor(Color.WHITE);
        minRoomText.setTextColor(Color.WHITE);
        maxRoomText.setTextColor(Color.WHITE);
        roomsLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
    }

    /**
     * Moves the highlight to the room section and resets the rest, without a request. The room
     * filter is applied from the maximum room field's Enter or Done.
     */
    @OnClick(R.id.roomsLayout)
    public void onRoomsLayoutClick() {
        roomsText.setTextColor(Color.BLACK);
        minRoomText.setTextColor(Color.BLACK);
        maxRoomText.setTextColor(Color.BLACK);
        roomsLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.lightGrey));

        priceText.setTextColor(Color.WHITE);
        minText.setTextColor(Color.WHITE);
        maxText.setTextColor(Color.WHITE);
        priceLayout.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        oldToNewTextView.setTextColor(Color.WHITE);
        oldToNewTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        closestToFurthestTextView.setTextColor(Color.WHITE);
        closestToFurthestTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        highToLowTextView.setTextColor(Color.WHITE);
        highToLowTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        lowToHighTextView.setTextColor(Color.WHITE);
        lowToHighTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
        newToOldTextView.setTextColor(Color.WHITE);
        newToOldTextView.setBackgroundColor(ContextCompat.getColor(AllRoomsActivity.this, R.color.colorAccent));
    }

    /* Builds the "min|max" filter values, or "0" when both fields are empty. */
    public void setPriceAndRoomValue() {
        // Trimming means a field holding only spaces counts as empty.
        String minPrice = minPriceEditText.getText().toString().trim();
        String maxPrice = maxPriceEditText.getText().toString().trim();
        String minRoom = minRoomEditText.getText().toString().trim();
        String maxRoom = maxRoomEditText.getText().toString().trim();
        // "0" is used only when both sides are empty. When just one side is empty it is left blank
        // in the pair; for example, an empty minimum with a maximum of "1500" gives "|1500".
        if (minPrice.equals("") && maxPrice.equals("")){
            priceMinMax="0";
        }
        else{
            priceMinMax=minPrice+"|"+maxPrice;
        }

        if (minRoom.equals("") && maxRoom.equals("")){
            roomMinMax="0";
        }
        else{
            roomMinMax=minRoom+"|"+maxRoom;
        }
    }

    /**
     * All four range fields are cleared before the drawer is toggled, so opening or closing it
     * discards any earlier range. No request is made here. However, the next fetch of any kind
     * re-reads the cleared fields and sends "0" for both ranges.
     */
    @OnClick(R.id.filterIcon)
    public void onFilterIconClick() {
        mainLayout.setClickable(false);

        minRoomEditText.setText("");
        maxRoomEditText.setText("");
        minPriceEditText.setText("");
        maxPriceEditText.setText("");
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

}
