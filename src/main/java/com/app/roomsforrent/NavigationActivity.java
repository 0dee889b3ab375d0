/*
 * Runs the app's main screen: a left drawer menu, a right drawer filter panel and a container that
 * swaps between screen fragments. The login state from AppCommon picks both the menu titles and
 * which switch method maps a menu position to a screen, so the two must stay paired. The filter
 * panel keeps a sort code and price and room ranges in activity fields and hands all three to
 * ViewRoomFragment through setData, only when that fragment is the one shown. Logout asks for
 * confirmation, calls the web service, and on success clears the stored login and rebuilds the
 * menu in its logged-out form.
 */
package com.app.roomsforrent;

import API.RoomsForRentService;
import API.ServiceGenerator;

import APIResponse.CommonArrayResponse;

import Adapter.NavigationAdapter;

import CustomControl.EditTextProximanovaSemiBold;
import CustomControl.TextViewIconStyle;
import CustomControl.TextViewProximanovaBold;
import CustomControl.TextViewProximanovaRegular;
import CustomControl.TextViewProximanovaSemiBold;

import Infrastructure.AppCommon;

import Response.NavigationResponse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NavigationActivity extends AppCompatActivity {

    Activity mActivity;
    ActionBarDrawerToggle mDrawerToggle;

    String APP_ID = "";
    String AUTH_KEY = "";
    String AUTH_SECRET = "";
    String ACCOUNT_KEY = "";

    /**
     * Screen currently placed in the pager container; null until the first setFragment or
     * setFragmentWithoutLogin call, and the filter handlers check its type before pushing values
     * to it.
     */
    Fragment fragment = null;
    /**
     * Sort code sent to the room list as a string: "0" until a sort button is tapped, then "1" to
     * "5", one per button below.
     */
    String sort = "0";
    /**
     * Both ranges stay "" until the first filter submit, then hold "0" or the "min|max" form built
     * by setPriceAndRoomValue; sort handlers resend whatever they hold at the time.
     */
    String priceMinMax = "";
    String roomMinMax = "";

    /**
     * Every view field below is assigned by ButterKnife.bind in onCreate, so none of them can be
     * used before that call.
     */
    @BindView(R.id.expandableListView)
    RecyclerView navigationRecyclerView;
    @BindView(R.id.menuIcon)
    TextViewIconStyle menuIcon;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.fragmentName)
    TextViewProximanovaBold fragmentNameTextView;
    @BindView(R.id.logoutButton)
    TextViewProximanovaRegular logoutTextView;
    @BindView(R.id.backIcon)
    TextViewIconStyle backIcon;
    @BindView(R.id.filterIcon)
    TextViewIconStyle filtericon;
    @BindView(R.id.pager)
    FrameLayout viewPager;
    /**
     * itemList holds the drawer titles for the current login state; the switch methods read titles
     * by the same positions they switch on, so the string array order must match their cases.
     */
    String[] itemList, navigationIcons;
    public NavigationAdapter navigationAdapter;
    /**
     * One entry per itemList title, in the same order, each carrying its own selected flag.
     */
    public ArrayList<NavigationResponse> navigationResponseArrayList;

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

    @BindView(R.id.minEditText)
    EditTextProximanovaSemiBold minPriceEditText;
    @BindView(R.id.maxEditText)
    EditTextProximanovaSemiBold maxPriceEditText;
    @BindView(R.id.minRoomEditText)
    EditTextProximanovaSemiBold minRoomEditText;
    @BindView(R.id.maxRoomEditText)
    EditTextProximanovaSemiBold maxRoomEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation);
        // Must come before any use of the bound views, which includes everything below in this
        // method.
        ButterKnife.bind(this);
        LayoutInflater.from(this);

        /*
            *
            * Will set the navigation items based on Login/Logout
            * Set the adapters for the navigation draw
            * Calling setFragment() to add the initial screen in the Main Screen
            *
            */
        if (AppCommon.getInstance(this).isUserLogIn()) {
            // The logged-in and logged-out arrays are different menus, and their positions mean
            // different screens in setFragment and setFragmentWithoutLogin.
            itemList = getResources().getStringArray(R.array.navigationItems);
        } else {
            itemList = getResources().getStringArray(R.array.navigationItemsWithoutLogin);
        }
        navigationResponseArrayList = new ArrayList<>();
        for (int i = 0; i < itemList.length; i++) {
            NavigationResponse navigationItem = new NavigationResponse(itemList[i]);
            navigationResponseArrayList.add(navigationItem);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        navigationRecyclerView.setLayoutManager(mLayoutManager);
        // Highlights the first entry to match screen 0 opened just below; get(0) requires the
        // chosen string array to be non-empty.
        navigationResponseArrayList.get(0).setSelected(true);
        navigationAdapter = new NavigationAdapter(this, navigationResponseArrayList);
        navigationRecyclerView.setAdapter(navigationAdapter);

        if (AppCommon.getInstance(this).isUserLogIn()) {
            // Opens screen 0 through the method whose positions match the list built above.
            setFragment(0);
        } else {
            setFragmentWithoutLogin(0);
        }

        // Only the maximum room field listens for submit, so the room filter is applied from there
        // even if the user typed only the minimum.
        maxRoomEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Covers a hardware Enter key and the soft keyboard's Done action; event is null
                // for many soft keyboard actions, hence the null check first.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                        (actionId == EditorInfo.IME_ACTION_DONE)) {

                    Log.i("ContentValues", "Enter pressed");

                    // Only the minimum room field must be filled. An empty maximum gives a range
                    // like "2|".
                    if (minRoomEditText.getText().toString().equals("")) {
                        AppCommon.getInstance(NavigationActivity.this).showDialog(NavigationActivity.this, getResources().getString(R.string.minValueNotEmpty));
                    } else if (Integer.parseInt(minRoomEditText.getText().toString()) > 5 || (!maxRoomEditText.getText().toString().equals("") && Integer.parseInt(maxRoomEditText.getText().toString()) > 5)) {
                        AppCommon.getInstance(NavigationActivity.this).showDialog(NavigationActivity.this, getResources().getString(R.string.maxMinvalueShouldLessThan5));
                    } else {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                        // Rebuilds both ranges from all four fields; the emptied price fields
                        // keep the price range already applied.
                        setPriceAndRoomValue();
                        // Clearing the room fields lets a later price submit keep this room range,
                        // since two empty room fields leave roomMinMax unchanged.
                        minRoomEditText.setText("");
                        maxRoomEditText.setText("");
                        // Values are stored even when another screen is shown; they reach the room
                        // list only on a later setData call.
                        if (fragment instanceof ViewRoomFragment) {
                            ((ViewRoomFragment) fragment).setData(sort, priceMinMax, roomMinMax);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // of Done or Enter still runs.
                return false;
            }
        });

        // Price submit requires only a minimum; unlike the room fields, no upper limit is checked
        // here.
        maxPriceEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                        (actionId == EditorInfo.IME_ACTION_DONE)) {

                    Log.i("ContentValues", "Enter pressed");

                    // An empty minimum stops the submit; min "250" with empty max becomes "250|",
                    // and the room range is rebuilt too from its own fields.
                    if (minPriceEditText.getText().toString().equals("")) {
                        AppCommon.getInstance(NavigationActivity.this).showDialog(NavigationActivity.this, getResources().getString(R.string.minValueNotEmpty));
                    } else {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                        // Runs before the fields are cleared below, since it reads the price text
                        // from them.
                        setPriceAndRoomValue();
                        minPriceEditText.setText("");
                        maxPriceEditText.setText("");
                        if (fragment instanceof ViewRoomFragment) {
                            ((ViewRoomFragment) fragment).setData(sort, priceMinMax, roomMinMax);
                        }
                    }
                }
                return false;
            }
        });

    }

    /**
     * Toggles the left menu drawer regardless of its current lock mode.
     */
    @OnClick(R.id.menuIcon)
    public void setMenuIcon() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Toggles the right drawer, which holds the sort buttons and range fields used by the handlers
     * below.
     */
    @OnClick(R.id.filterIcon)
    public void onFilterIconClick() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }


    /**
     * Logged-in menu switch: each case sets the header title, the new screen and the visibility of
     * the logout link and filter icon, then the shared block below commits the screen and closes
     * the menu.
     */
    public void setFragment(int position) {
        switch (position) {
            /*
                * case 0 Home.
                * case 1 View Rooms.
                * case 2 Favorite rooms.
                * case 3 Add Rooms.
                * case 4 Terms and Condition.
                * case 5 Privacy Policy.
                * case 6 Contact Us.
                *
                */

            case 0:
                // Titles come from itemList by position, so this case relies on the logged-in
                // array having this order.
                fragmentNameTextView.setText(itemList[0]);
                fragment = new HomeFragment();
                logoutTextView.setVisibility(View.GONE);
                filtericon.setVisibility(View.GONE);
                break;
            case 1:
                // Uses the fixed allRooms string rather than the menu title for this position.
                fragmentNameTextView.setText(getResources().getString(R.string.allRooms));
                // A new room list gets no filter values here; the stored sort and ranges reach it
                // only through a later setData from a filter or sort handler.
                fragment = new ViewRoomFragment();
                logoutTextView.setVisibility(View.GONE);
                // The filter icon is shown only while the room list is on screen, since only that
                // fragment receives setData.
                filtericon.setVisibility(View.VISIBLE);
                break;
            case 2:
                fragmentNameTextView.setText(itemList[2]);
                fragment = new FavoriteRoomFragment();
                // The logout link is shown only when AppCommon reports a logged-in user.
                if (AppCommon.getInstance(this).isUserLogIn()) {
                    logoutTextView.setVisibility(View.VISIBLE);
                } else {
                    logoutTextView.setVisibility(View.GONE);
                }
                filtericon.setVisibility(View.GONE);
                break;
            case 3:
                // Opens a separate activity instead of a fragment and leaves fragment unchanged,
                // so the block below recommits the last screen, or logs when none was ever set.
                Intent intent = new Intent(NavigationActivity.this, AddRoomsActivity.class);
                intent.putExtra("isComingFromMyRooms", "no");
                startActivity(intent);
                break;
            case 4:
                fragmentNameTextView.setText(itemList[4]);
                fragment = new TermsConditionFragment();
                // Closes the filter drawer in case it was left open on the previous screen.
                drawerLayout.closeDrawer(Gravity.RIGHT);
                if (AppCommon.getInstance(this).isUserLogIn()) {
                    logoutTextView.setVisibility(View.VISIBLE);
                } else {
                    logoutTextView.setVisibility(View.GONE);
                }
                filtericon.setVisibility(View.GONE);
                break;
            case 5:
                fragmentNameTextView.setText(itemList[5]);
                fragment = new PrivacyPolicyFragment();
                drawerLayout.closeDrawer(Gravity.RIGHT);
                if (AppCommon.getInstance(this).isUserLogIn()) {
                    logoutTextView.setVisibility(View.VISIBLE);
                } else {
                    logoutTextView.setVisibility(View.GONE);
                }
                filtericon.setVisibility(View.GONE);
                break;
            case 6:
                fragmentNameTextView.setText(itemList[6]);
                fragment = new ContactUsFragment();
                if (AppCommon.getInstance(this).isUserLogIn()) {
                    logoutTextView.setVisibility(View.VISIBLE);
                } else {
                    logoutTextView.setVisibility(View.GONE);
                }
                filtericon.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // fragment stays null only while no screen has been assigned, such as an unknown position
        // or position 3 before any other screen.
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // As the primary navigation fragment, the screen's own back stack (Home's post panel)
            // is popped by Back before the activity closes.
            fragmentManager.beginTransaction().replace(R.id.pager, fragment).setPrimaryNavigationFragment(fragment).commit();
            // The menu is closed after a successful switch, so tapping an item both changes screen
            // and hides the drawer.
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            Log.e("error", "error in fragments");
        }


    }

    /**
     * Logged-out menu switch with its own positions: position 2 is the post-room screen here, not
     * favourites, and the terms, privacy and contact screens sit one lower than in setFragment.
     */
    public void setFragmentWithoutLogin(int position) {
        switch (position) {
            /*
                * case 0 Home.
                * case 1 View Rooms.
                * case 2 Post New Rooms.
                * case 3 Terms and Condition.
                * case 4 Privacy Policy.
                * case 5 Contact Us.
                *
                */

            case 0:
                fragmentNameTextView.setText(itemList[0]);
                fragment = new HomeFragment();
                logoutTextView.setVisibility(View.GONE);
                filtericon.setVisibility(View.GONE);
                // Home and the room list unlock both drawers; the other screens lock them closed,
                // which blocks opening by swipe, while the icons' openDrawer calls can still open
                // them.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                break;
            case 1:
                fragmentNameTextView.setText(getResources().getString(R.string.allRooms));
                fragment = new ViewRoomFragment();
                logoutTextView.setVisibility(View.GONE);
                filtericon.setVisibility(View.VISIBLE);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                break;
            case 2:
                fragmentNameTextView.setText(itemList[2]);
                fragment = new PostNewRoomFragment();
                // setFragment never changes the lock mode, so a lock set here stays until a later
                // setFragmentWithoutLogin call unlocks it.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // On this path the logout link appears only if AppCommon already reports a
                // logged-in user.
                if (AppCommon.getInstance(this).isUserLogIn()) {
                    logoutTextView.setVisibility(View.VISIBLE);
                } else {
                    logoutTextView.setVisibility(View.GONE);
                }
                filtericon.setVisibility(View.GONE);
                break;
            case 3:
                fragmentNameTextView.setText(itemList[3]);
                fragment = new TermsConditionFragment();
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                if (AppCommon.getInstance(this).isUserLogIn()) {
                    logoutTextView.setVisibility(View.VISIBLE);
                } else {
                    logoutTextView.setVisibility(View.GONE);
                }
                filtericon.setVisibility(View.GONE);
                break;
            case 4:
                fragmentNameTextView.setText(itemList[4]);
                fragment = new PrivacyPolicyFragment();
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                if (AppCommon.getInstance(this).isUserLogIn()) {
                    logoutTextView.setVisibility(View.VISIBLE);
                } else {
                    logoutTextView.setVisibility(View.GONE);
                }
                filtericon.setVisibility(View.GONE);
                break;
            case 5:
                fragmentNameTextView.setText(itemList[5]);
                fragment = new ContactUsFragment();
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                if (AppCommon.getInstance(this).isUserLogIn()) {
                    logoutTextView.setVisibility(View.VISIBLE);
                } else {
                    logoutTextView.setVisibility(View.GONE);
                }
                filtericon.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Same replace and commit as in setFragment, including marking the screen as the
            // primary navigation fragment.
            fragmentManager.beginTransaction().replace(R.id.pager, fragment).setPrimaryNavigationFragment(fragment).commit();
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            Log.e("error", "error in fragments");
        }
    }

    /**
     * Sets the header text directly; it stays until the next switch method call writes its own
     * title.
     */
    public void changeTitle(String title) {
        fragmentNameTextView.setText(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports only the GPS provider's enabled setting, not whether any other location provider is
     * on.
     */
    public boolean isGPSEnabled() {
        LocationManager mLocationManager = (LocationManager)
                getSystemService(LOCATION_SERVICE);
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Asks for confirmation first; only the Yes button starts the logout request.
     */
    @OnClick(R.id.logoutButton)
    public void onLogoutButtonClick() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(NavigationActivity.this);
        dialog.setTitle(getResources().getString(R.string.logoutMessage));
        // Not cancellable, so Back or an outside tap cannot dismiss it; the user must pick Yes or
        // No.
        dialog.setCancelable(false);
        dialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callLogoutWebService();
            }
        });

        dialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The pending logout request, kept in a field so onDestroy can cancel it.
     */
    Call call;

    /**
     * Blocks touches, sends the user id to the logout endpoint and on success resets the activity
     * to the logged-out menu; each of the three exits (response, failure, no network) hides the
     * progress bar and restores touches.
     */
    public void callLogoutWebService() {

        // Touches stay blocked until clearNonTouchableFlags runs on one of the exit paths below.
        AppCommon.getInstance(this).setNonTouchableFlags(this);
        if (AppCommon.getInstance(this).isConnectingToInternet(this)) {
            progressBar.setVisibility(View.VISIBLE);
            RoomsForRentService roomsForRentService = ServiceGenerator.createService(RoomsForRentService.class);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("user_id", AppCommon.getInstance(NavigationActivity.this).getUserId());
            call = roomsForRentService.logoutResponse(params);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Retrofit gives a null body for a non-success HTTP status, which falls
                    // through to the server error dialog below.
                    CommonArrayResponse model = (CommonArrayResponse) response.body();
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(NavigationActivity.this).clearNonTouchableFlags(NavigationActivity.this);
                    if (model != null) {
                        // Only the string "1" counts as success; any other value shows the
                        // server's own message and keeps the user logged in.
                        if (model.getSuccess().equals("1")) {
                            final AlertDialog.Builder alertDialog;
                            alertDialog = new AlertDialog.Builder(NavigationActivity.this);
                            alertDialog.setTitle(model.getMessage());
                            // Not cancellable, so the logged-out reset below runs only when OK is
                            // pressed.
                            alertDialog.setCancelable(false);
                            alertDialog.setNegativeButton(getResources().getString(R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The login flag and preferences are cleared before
                                            // switching screens, so the login checks inside
                                            // setFragmentWithoutLogin already see a logged-out
                                            // user.
                                            AppCommon.getInstance(NavigationActivity.this).setIsUserLogIn(false);
                                            AppCommon.getInstance(NavigationActivity.this).clearPreference();
                                            logoutTextView.setVisibility(View.GONE);
                                            setFragmentWithoutLogin(0);

                                            // Replaces the menu titles and list with the
                                            // logged-out set and attaches a new adapter, so
                                            // positions now match setFragmentWithoutLogin.
                                            itemList = getResources().getStringArray(R.array.navigationItemsWithoutLogin);
                                            navigationResponseArrayList = new ArrayList<>();
                                            for (int i = 0; i < itemList.length; i++) {
                                                NavigationResponse navigationItem = new NavigationResponse(itemList[i]);
                                                navigationResponseArrayList.add(navigationItem);
                                            }
                                            navigationAdapter = new NavigationAdapter(NavigationActivity.this, navigationResponseArrayList);
                                            navigationRecyclerView.setAdapter(navigationAdapter);
                                        }
                                    });
                            alertDialog.show();
                        } else {
                            AppCommon.getInstance(NavigationActivity.this).showDialog(NavigationActivity.this, model.getMessage());
                        }
                    } else {
                        AppCommon.getInstance(NavigationActivity.this).showDialog(NavigationActivity.this, getResources().getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(NavigationActivity.this).clearNonTouchableFlags(NavigationActivity.this);
                    AppCommon.getInstance(NavigationActivity.this).showDialog(NavigationActivity.this, getResources().getString(R.string.serverError));
                }
            });
        } else {
            // Without a connection no request is made, and the progress bar is hidden and touches
            // restored at once.
            progressBar.setVisibility(View.GONE);
            AppCommon.getInstance(NavigationActivity.this).clearNonTouchableFlags(NavigationActivity.this);
            AppCommon.getInstance(NavigationActivity.this).showDialog(NavigationActivity.this, getResources().getString(R.string.networkTitle));
        }

    }

    /**
     * Each sort handler follows the same pattern: store its code, show its own button as black on
     * light grey, reset the other four to white on the accent color, close the filter drawer and
     * resend all values to a shown room list.
     */
    @OnClick(R.id.closetToFurthestTextView)
    public void onCloseToFurthestClick() {
        // Code "1" for this button; the room list receives it together with the current price and
        // room ranges.
        sort = "1";
        closestToFurthestTextView.setTextColor(Color.BLACK);
        closestToFurthestTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.lightGrey));
        highToLowTextView.setTextColor(Color.WHITE);
        highToLowTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        lowToHighTextView.setTextColor(Color.WHITE);
        lowToHighTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        newToOldTextView.setTextColor(Color.WHITE);
        newToOldTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        oldToNewTextView.setTextColor(Color.WHITE);
        oldToNewTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        drawerLayout.closeDrawer(Gravity.RIGHT);
        if (fragment instanceof ViewRoomFragment) {
            ((ViewRoomFragment) fragment).setData(sort, priceMinMax, roomMinMax);
        }
    }


    @OnClick(R.id.highToLowTextView)
    public void onhighTolowClick() {
        // Code "2"; the four other buttons are reset so only one appears selected.
        sort = "2";
        highToLowTextView.setTextColor(Color.BLACK);
        highToLowTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.lightGrey));
        closestToFurthestTextView.setTextColor(Color.WHITE);
        closestToFurthestTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        lowToHighTextView.setTextColor(Color.WHITE);
        lowToHighTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        newToOldTextView.setTextColor(Color.WHITE);
        newToOldTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        oldToNewTextView.setTextColor(Color.WHITE);
        oldToNewTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        drawerLayout.closeDrawer(Gravity.RIGHT);
        if (fragment instanceof ViewRoomFragment) {
            ((ViewRoomFragment) fragment).setData(sort, priceMinMax, roomMinMax);
        }
    }

    @OnClick(R.id.lowToHighTextView)
    public void onlowToHighClick() {
        // Code "3"; a sort tap alone resends the ranges stored so far, or "" if no filter was ever
        // submitted.
        sort = "3";
        lowToHighTextView.setTextColor(Color.BLACK);
        lowToHighTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.lightGrey));
        closestToFurthestTextView.setTextColor(Color.WHITE);
        closestToFurthestTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        highToLowTextView.setTextColor(Color.WHITE);
        highToLowTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        newToOldTextView.setTextColor(Color.WHITE);
        newToOldTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        oldToNewTextView.setTextColor(Color.WHITE);
        oldToNewTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        drawerLayout.closeDrawer(Gravity.RIGHT);
        if (fragment instanceof ViewRoomFragment) {
            ((ViewRoomFragment) fragment).setData(sort, priceMinMax, roomMinMax);
        }
    }

    @OnClick(R.id.newToOldTextView)
    public void onNewToOldClick() {
        // Code "4", stored even when the room list is not shown.
        sort = "4";
        newToOldTextView.setTextColor(Color.BLACK);
        newToOldTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.lightGrey));
        closestToFurthestTextView.setTextColor(Color.WHITE);
        closestToFurthestTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        highToLowTextView.setTextColor(Color.WHITE);
        highToLowTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        lowToHighTextView.setTextColor(Color.WHITE);
        lowToHighTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        oldToNewTextView.setTextColor(Color.WHITE);
        oldToNewTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        drawerLayout.closeDrawer(Gravity.RIGHT);
        if (fragment instanceof ViewRoomFragment) {
            ((ViewRoomFragment) fragment).setData(sort, priceMinMax, roomMinMax);
        }
    }

    @OnClick(R.id.oldToNewTextView)
    public void onOldToNewClick() {
        // Code "5", the last of the five sort codes.
        sort = "5";
        oldToNewTextView.setTextColor(Color.BLACK);
        oldToNewTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.lightGrey));
        closestToFurthestTextView.setTextColor(Color.WHITE);
        closestToFurthestTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        highToLowTextView.setTextColor(Color.WHITE);
        highToLowTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        lowToHighTextView.setTextColor(Color.WHITE);
        lowToHighTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        newToOldTextView.setTextColor(Color.WHITE);
        newToOldTextView.setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorAccent));
        drawerLayout.closeDrawer(Gravity.RIGHT);
        if (fragment instanceof ViewRoomFragment) {
            ((ViewRoomFragment) fragment).setData(sort, priceMinMax, roomMinMax);
        }
    }

    /**
     * Builds both ranges from the trimmed text of all four fields; it is called only from the two
     * submit listeners, after their own checks passed.
     */
    public void setPriceAndRoomValue() {
        String minPriceText = minPriceEditText.getText().toString().trim();
        String maxPriceText = maxPriceEditText.getText().toString().trim();
        String minRoomText = minRoomEditText.getText().toString().trim();
        String maxRoomText = maxRoomEditText.getText().toString().trim();

        // Each submit empties its own fields, so two empty bounds keep the range already applied,
        // or give "0" while none is. A single missing bound still produces the "min|max" form with
        // that side blank.
        if (minPriceText.equals("") && maxPriceText.equals("")) {
            if (priceMinMax.equals("")) {
                priceMinMax = "0";
            }
        } else {
            // Min "100" and max "500" give "100|500"; min "100" and max "" give "100|".
            priceMinMax = minPriceText + "|" + maxPriceText;
        }
        if (minRoomText.equals("") && maxRoomText.equals("")) {
            if (roomMinMax.equals("")) {
                roomMinMax = "0";
            }
        } else {
            // Room values follow the same form: "2" and "4" give "2|4".
            roomMinMax = minRoomText + "|" + maxRoomText;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a logout request still in flight when the activity is destroyed.
        if (call != null)
            call.cancel();
    }
}
