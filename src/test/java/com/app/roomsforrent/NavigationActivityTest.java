/*
 * Tests NavigationActivity: its drawer menu in both login states, the home screen's use of device
 * location and its post panel, the View rooms list's sorting and range filters, and logout with
 * its success, server-error and no-network dialogs. Private helpers drive the Robolectric main
 * looper, the shadow LocationManager and ConnectivityManager, and the right drawer's text fields.
 * A location must be set before launch. Network failures are staged either by changing the API
 * address property or by marking both networks disconnected.
 */
package com.app.roomsforrent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import Infrastructure.AppCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public class NavigationActivityTest extends AppTest {

    /** Draws frames for 0.64 s, as the screen would, so that a drawer finishes sliding. */
    private static void drawFrames(NavigationActivity a) {
        // The decor view must already be laid out with a non-zero size, since Bitmap.createBitmap
        // rejects a zero width or height.
        View decor = a.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Each of the 40 frames advances the main looper clock by 16 ms and then draws. The
        // drawer's slide advances while the view tree is drawn, so idling alone would leave it
        // part way.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    private static int menuRows(NavigationActivity a) {
        // Counts one less than the expandable list's rows. Measured this way, the logged-out menu
        // has 6 rows and the logged-in menu 7.
        return rows(a.findViewById(R.id.expandableListView)) - 1;
    }

    /** The number of rooms View rooms lists once its reply has arrived. */
    private static int rooms(NavigationActivity a) {
        RecyclerView list = a.findViewById(R.id.viewRoomsRecyclerView);
        // Returns only once a row has appeared, so it is not used to count an empty result.
        waitUntil(() -> rows(list) > 0);
        return rows(list);
    }

    private static String firstRoom(NavigationActivity a, int field) {
        // Waits for the list first so the row is read from a loaded reply. The field argument is
        // the id of a text view inside the row.
        rooms(a);
        return text(row(a.findViewById(R.id.viewRoomsRecyclerView), 0), field);
    }

    /** Fills a min and max field of the right drawer and presses Done on the max field. */
    private static void submit(NavigationActivity a, int minField, String min, int maxField, String max) {
        ((EditText) a.findViewById(minField)).setText(min);
        // Only the max field gets the Done action; the min text is just set before it.
        EditText maxText = a.findViewById(maxField);
        maxText.setText(max);
        maxText.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static void deviceAt(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        LocationManager lm = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Tests call this before launch, and the home-screen test then finds these coordinates
        // stored in AppCommon.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    private static void confirmLogout(NavigationActivity a) {
        click(a.findViewById(R.id.logoutButton));
        // The confirmation is a framework AlertDialog, whereas dismissMessage casts its dialog to
        // the support-library class. Casting to the wrong one throws ClassCastException.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static void dismissMessage() {
        // Closes a message dialog with its negative button; the range and logout-error tests do
        // this before going on.
        click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void opensLoggedOutOnHomeWithTheLoggedOutMenu() {
        NavigationActivity activity = launch();
        assertEquals("Home", text(activity, R.id.fragmentName));
        assertTrue(activity.fragment instanceof HomeFragment);
        assertEquals(6, menuRows(activity));
        // Logged out, menu entry 2 is the posting entry; the logged-in menu puts Favorite Rooms
        // there.
        assertEquals("Post New Rooms", activity.navigationResponseArrayList.get(2).getItemName());
    }

    @Test
    public void menuIconTogglesTheDrawerAndEachRowSwapsTheScreen() {
        NavigationActivity nav = logIn("anna@example.com", "secret1");
        DrawerLayout drawer = nav.findViewById(R.id.drawer);
        // Entries 2 and 3 expect the same title and fragment, so the row 3 click leaves the screen
        // unchanged. The only activity checked as started by the loop is AddRoomsActivity, in
        // posting mode.
        String[] titles = {"Home", "All Rooms", "Favorite Rooms", "Favorite Rooms", "Terms and Conditions",
                "Privacy Policy", "Contact Us"};
        Class<?>[] screens = {HomeFragment.class, ViewRoomFragment.class, FavoriteRoomFragment.class,
                FavoriteRoomFragment.class, TermsConditionFragment.class, PrivacyPolicyFragment.class,
                ContactUsFragment.class};
        for (int i = 0; i < titles.length; i++) {
            click(nav.findViewById(R.id.menuIcon));
            // The drawer must finish sliding before isDrawerOpen reports true.
            drawFrames(nav);
            assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
            clickMenuRow(nav, i);
            drawFrames(nav);
            assertFalse(drawer.isDrawerVisible(Gravity.LEFT));
            assertEquals(titles[i], text(nav, R.id.fragmentName));
            assertTrue(screens[i].isInstance(nav.getSupportFragmentManager().findFragmentById(R.id.pager)));
            // Logged in, row 1 also shows a first page of 20 rooms.
            if (i == 1) {
                assertEquals(20, rooms(nav));
            }
        }
        // getNextStartedActivity returns the earliest activity started during the loop.
        Intent addRoom = shadowOf(nav).getNextStartedActivity();
        assertEquals(AddRoomsActivity.class.getName(), addRoom.getComponent().getClassName());
        assertEquals("no", addRoom.getStringExtra("isComingFromMyRooms"));

        // A second press of the menu icon closes the drawer again.
        click(nav.findViewById(R.id.menuIcon));
        drawFrames(nav);
        click(nav.findViewById(R.id.menuIcon));
        drawFrames(nav);
        assertFalse(drawer.isDrawerVisible(Gravity.LEFT));
    }

    @Test
    public void homeReadsTheLocationShowsThePostPanelAndOpensAllRooms() {
        deviceAt(40.736, -74.003);
        NavigationActivity nav = launch();
        // The location is stored as floats, hence the 0.0001 tolerance.
        assertEquals(40.736f, AppCommon.getInstance(nav).getUserLatitude(), 0.0001f);
        assertEquals(-74.003f, AppCommon.getInstance(nav).getUserLongitude(), 0.0001f);

        click(nav.findViewById(R.id.viewRoomButton));
        assertTrue(open(nav) instanceof AllRoomsActivity);
        click(nav.findViewById(R.id.postRoomsButton));
        assertTrue(nav.findViewById(R.id.continueButton).isShown());
        // Back removes the panel in place without finishing the activity.
        nav.onBackPressed();
        waitUntil(() -> nav.findViewById(R.id.continueButton) == null);
        assertFalse(nav.isFinishing());
    }

    @Test
    public void homeWithLocationOffOffersTheSettings() {
        LocationManager lm = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both the GPS and network providers off, launch asks to open the location settings.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        NavigationActivity nav = launch();
        assertEquals(nav.getString(R.string.gpsSettingsMessage), dialogMessage());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(nav).getNextStartedActivity().getAction());
    }

    @Test
    public void sortButtonsReloadViewRoomsInTheirOrder() {
        deviceAt(40.736, -74.003);
        NavigationActivity nav = launch();
        clickMenuRow(nav, 1);
        // With no sort chosen, the first room costs $ 1350. Each button below reloads the list,
        // and its first price is paired with first[i].
        assertEquals("$ 1350", firstRoom(nav, R.id.priceTextView));
        int[] buttons = {R.id.closetToFurthestTextView, R.id.highToLowTextView, R.id.lowToHighTextView,
                R.id.newToOldTextView, R.id.oldToNewTextView};
        String[] first = {"$ 350", "$ 1500", "$ 200", "$ 1350", "$ 650"};
        for (int i = 0; i < buttons.length; i++) {
            click(nav.findViewById(buttons[i]));
            assertEquals(first[i], firstRoom(nav, R.id.priceTextView));
            if (i == 0) {
                // Closest-first puts a room at the device's position, 0.00 miles away to two
                // decimals.
                assertEquals("0.00 mile", firstRoom(nav, R.id.distanceTextView));
            }
        }
    }

    @Test
    public void rangesAreSentAsMinBarMaxAndEachKeepsTheOther() {
        NavigationActivity nav = launch();
        clickMenuRow(nav, 1);
        rooms(nav);
        submit(nav, R.id.minEditText, "500", R.id.maxEditText, "800");
        // A price range of 500 to 800 leaves 8 rooms.
        assertEquals(8, rooms(nav));
        // the price fields were emptied, and the price range stays with the room range
        submit(nav, R.id.minRoomEditText, "2", R.id.maxRoomEditText, "3");
        // A room range of 2 to 3 within the kept price range leaves 3.
        assertEquals(3, rooms(nav));
        // An empty maximum is accepted. A price floor of 1300 with the room range 2 to 3 leaves 1
        // room; then rooms from 2 upward with the same floor leave 5.
        submit(nav, R.id.minEditText, "1300", R.id.maxEditText, "");
        assertEquals(1, rooms(nav));
        submit(nav, R.id.minRoomEditText, "2", R.id.maxRoomEditText, "");
        assertEquals(5, rooms(nav));
    }

    @Test
    public void emptyMinimumsAndRoomCountsOverFiveAreRefused() {
        NavigationActivity nav = launch();
        clickMenuRow(nav, 1);
        assertEquals(20, rooms(nav));
        submit(nav, R.id.minEditText, "", R.id.maxEditText, "800");
        assertEquals("Please enter a minimum value", dialogMessage());
        dismissMessage();
        submit(nav, R.id.minRoomEditText, "", R.id.maxRoomEditText, "3");
        assertEquals("Please enter a minimum value", dialogMessage());
        dismissMessage();
        // A minimum over 5 gets the limit message even though it also exceeds the maximum.
        submit(nav, R.id.minRoomEditText, "6", R.id.maxRoomEditText, "3");
        assertEquals("Minimum and maximum rooms should be 5 or less", dialogMessage());
        dismissMessage();
        // The limit applies to the maximum too.
        submit(nav, R.id.minRoomEditText, "1", R.id.maxRoomEditText, "6");
        assertEquals("Minimum and maximum rooms should be 5 or less", dialogMessage());
        dismissMessage();
        // No refused input reloaded the list.
        assertEquals(20, rooms(nav));
    }

    @Test
    public void logoutClearsTheUserAndShowsTheLoggedOutMenu() {
        NavigationActivity nav = logIn("anna@example.com", "secret1");
        assertEquals("Home", text(nav, R.id.fragmentName));
        assertEquals(7, menuRows(nav));
        clickMenuRow(nav, 4);
        confirmLogout(nav);
        // The success dialog appears only after the server reply, hence the wait.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Logged out successfully", shadowOf(done).getTitle().toString());
        // Exactly one logout, for user 1, reached the server.
        assertEquals("[1]", server.loggedOutUserIds().toString());
        // Closing the dialog leaves the user logged out, back on Home with the 6-row menu and no
        // logout button.
        click(done.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(AppCommon.getInstance(nav).isUserLogIn());
        assertEquals("Home", text(nav, R.id.fragmentName));
        assertEquals(6, menuRows(nav));
        assertEquals(View.GONE, nav.findViewById(R.id.logoutButton).getVisibility());
    }

    @Test
    public void logoutShowsTheServerErrorAndTheNoNetworkDialogs() {
        NavigationActivity nav = logIn("anna@example.com", "secret1");
        clickMenuRow(nav, 4);
        // The address is set after login, so the test expects only later calls, here the logout,
        // to use it. That call fails and shows the serverError message.
        System.setProperty("roomsforrent.api", "http://127.0.0.1:1/api/v1/");
        confirmLogout(nav);
        assertEquals(nav.getString(R.string.serverError), dialogMessage());
        dismissMessage();

        // Both mobile and Wi-Fi are marked disconnected. The second attempt then meets the
        // no-network dialog, and the user stays logged in.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf((ConnectivityManager) nav.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(type,
                    ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED, type, 0, true, State.DISCONNECTED));
        }
        confirmLogout(nav);
        assertEquals(nav.getString(R.string.networkTitle), dialogMessage());
        assertTrue(AppCommon.getInstance(nav).isUserLogIn());
    }
}
