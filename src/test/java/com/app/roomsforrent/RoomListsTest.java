/*
 * Tests the two room lists: the View rooms fragment reached from drawer row 1, and
 * AllRoomsActivity reached from Home's view-room button. Both show 20 rows per page and 25 once
 * the next page is in. The tests cover paging, zip search, sorting, room ranges, pull-to-refresh,
 * pictures in reused rows, and the detail screen. The static helpers price and image are also
 * imported by FavouritesTest, and price by MyRoomsTest.
 */
package com.app.roomsforrent;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import API.RoomsForRentService;
import API.ServiceGenerator;
import APIObject.ViewRoomObject;

import static org.junit.Assert.*;

public class RoomListsTest extends AppTest {

    static String price(RecyclerView list, int position) {
        return text(row(list, position), R.id.priceTextView);
    }

    /** The request the row's picture shows, or "null" when it shows none. */
    static String image(RecyclerView list, int position) {
        // String.valueOf turns a missing controller into "null", so callers can test the result
        // with contains.
        return String.valueOf(((SimpleDraweeView) row(list, position).findViewById(R.id.roomImage)).getController());
    }

    /** Pulls the list down to refresh, as the swipe gesture ends up doing. */
    static void refresh(SwipeRefreshLayout swipe) throws Exception {
        // setRefreshing(true) only shows the spinner and does not notify the listener. The private
        // mListener field is therefore read by reflection and called directly; getDeclaredField
        // throws NoSuchFieldException if the support library names that field differently.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void viewRoomsFromTheDrawerPagesAndSearchesByZip() {
        NavigationActivity nav = launch();
        clickMenuRow(nav, 1);
        assertTrue(nav.fragment instanceof ViewRoomFragment);
        View screen = nav.fragment.getView();
        RecyclerView list = screen.findViewById(R.id.viewRoomsRecyclerView);
        // Logged out, the first page holds 20 rows and starts with the $ 1350 room.
        waitUntil(() -> rows(list) == 20);
        assertEquals("$ 1350", price(list, 0));
        // logged out, rows have no heart
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.favouriteIconView).getVisibility());
        // Reaching row 19, the last of the page, is followed by the next page loading 5 more rows.
        row(list, 19);
        waitUntil(() -> rows(list) == 25);
        EditText search = screen.findViewById(R.id.searchEditText);
        search.setText("11201");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The zip search replaces the pages with its 3 matches.
        waitUntil(() -> rows(list) == 3);
        assertEquals("$ 580", price(list, 0));
    }

    @Test
    public void leavingViewRoomsBeforeTheReplyIsQuiet() throws Exception {
        ActivityController<NavigationActivity> screen = Robolectric.buildActivity(NavigationActivity.class).setup();
        clickMenuRow(screen.get(), 1);
        // There is no assertion: the test passes as long as leaving right after the row click,
        // before any reply, throws nothing.
        leave(screen);
    }

    @Test
    public void aRowScrolledIntoViewDropsThePictureOfTheRoomItShowedBefore() {
        // Room 25 is the first row of the page, so it is the one given a picture.
        server.rooms().stream().filter(r -> r.roomId.equals("25")).findFirst().get().roomImages = "http://img/a.jpg";
        NavigationActivity nav = launch();
        clickMenuRow(nav, 1);
        RecyclerView list = nav.fragment.getView().findViewById(R.id.viewRoomsRecyclerView);
        waitUntil(() -> rows(list) == 20);
        assertTrue(image(list, 0).contains("a.jpg"));
        // Row 8 may be drawn in a recycled view that showed row 0, and it must not keep that
        // picture.
        row(list, 7);
        assertFalse(image(list, 8).contains("a.jpg"));
    }

    static AllRoomsActivity allRooms() {
        NavigationActivity nav = launch();
        nav.findViewById(R.id.viewRoomButton).performClick();
        AllRoomsActivity all = (AllRoomsActivity) open(nav);
        // The activity reuses the myRoomsRecyclerView id. Launched logged out, the list waits for
        // its first 20 rows.
        waitUntil(() -> rows(all.findViewById(R.id.myRoomsRecyclerView)) == 20);
        return all;
    }

    @Test
    public void allRoomsFromHomeSearchesAndAnEmptiedSearchReloadsAll() {
        AllRoomsActivity all = allRooms();
        RecyclerView list = all.findViewById(R.id.myRoomsRecyclerView);
        row(list, 19);
        waitUntil(() -> rows(list) == 25);
        EditText search = all.findViewById(R.id.searchEditText);
        search.setText("11201");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> rows(list) == 3);
        assertEquals("$ 580", price(list, 0));
        // Emptying the field, with no Done action, reloads the first page.
        search.setText("");
        waitUntil(() -> rows(list) == 20);
        assertEquals("$ 1350", price(list, 0));
    }

    @Test
    public void tappingARowShowsTheRoomWithItsImages() throws Exception {
        ViewRoomObject images = new Gson().fromJson(
                "{room_id:'25',user_id:'2',room_images:'http://img/a.jpg|http://img/b.jpg'}", ViewRoomObject.class);
        // The update must succeed, returning "1", before the list is fetched, so room 25 carries
        // both pictures.
        assertEquals("1", ServiceGenerator.createService(RoomsForRentService.class).updateRoom(images).execute().body().getSuccess());
        AllRoomsActivity all = allRooms();
        row(all.findViewById(R.id.myRoomsRecyclerView), 0).performClick();
        RoomDetailActivity detail = (RoomDetailActivity) open(all);
        ViewPager pager = detail.findViewById(R.id.imagesViewPager);
        // The pager has one page per picture, so the two joined addresses give 2.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("$ 1350", text(detail, R.id.priceTextView));
        assertEquals("Zip code: 10003", text(detail, R.id.zipCodeTextView));
    }

    static String firstAfterClicking(AllRoomsActivity all, int button) {
        all.findViewById(button).performClick();
        // The progress bar going away marks the reloaded reply. The sort must have reset the list
        // to exactly one page of 20.
        waitUntil(() -> all.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        RecyclerView list = all.findViewById(R.id.myRoomsRecyclerView);
        assertEquals(20, rows(list));
        return price(list, 0);
    }

    @Test
    public void pagingAsksForTheNextPageAtRow20AndASortOrRefreshStartsAgain() throws Exception {
        AllRoomsActivity all = allRooms();
        RecyclerView list = all.findViewById(R.id.myRoomsRecyclerView);
        row(list, 19);
        waitUntil(() -> rows(list) == 25);
        // Row 24, the last of the second page, costs $ 650.
        assertEquals("$ 650", price(list, 24));
        // Sorting drops the second page and starts again at 20 rows.
        assertEquals("$ 200", firstAfterClicking(all, R.id.lowToHighTextView));
        row(list, 19);
        waitUntil(() -> rows(list) == 25);
        SwipeRefreshLayout swipe = all.findViewById(R.id.swipeContainer);
        // The spinner stopping marks the refresh reply, after which the list is back to one page.
        refresh(swipe);
        waitUntil(() -> !swipe.isRefreshing());
        assertEquals(20, rows(list));
    }

    @Test
    public void sortButtonsReorderAllRooms() {
        AllRoomsActivity all = allRooms();
        assertEquals("$ 1500", firstAfterClicking(all, R.id.highToLowTextView));
        assertEquals("$ 650", firstAfterClicking(all, R.id.oldToNewTextView));
        assertEquals("$ 1350", firstAfterClicking(all, R.id.newToOldTextView));
        // the stored location is 0,0 here
        assertEquals("$ 550", firstAfterClicking(all, R.id.closetToFurthestTextView));
    }

    @Test
    public void roomRangesFilterAllRoomsUpToFiveRooms() {
        AllRoomsActivity all = allRooms();
        RecyclerView list = all.findViewById(R.id.myRoomsRecyclerView);
        type(all, R.id.minRoomEditText, "2");
        EditText max = all.findViewById(R.id.maxRoomEditText);
        max.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A minimum of 2 with an empty maximum leaves 15 rooms.
        waitUntil(() -> rows(list) == 15);
        max.setText("6");
        max.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Minimum and maximum rooms should be 5 or less", dialogMessage());
        // A maximum over 5 is refused, and the list stays as it was.
        assertEquals(15, rows(list));
    }

    @Test
    public void aSearchWithoutMatchesShowsNoRooms() {
        NavigationActivity nav = launch();
        clickMenuRow(nav, 1);
        View screen = nav.fragment.getView();
        waitUntil(() -> rows(screen.findViewById(R.id.viewRoomsRecyclerView)) == 20);
        EditText search = screen.findViewById(R.id.searchEditText);
        search.setText("99999");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A zip with no match raises a dialog and shows the empty-list text.
        assertEquals("No rooms found", dialogMessage());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noRoomsAvailableTextView).getVisibility());
    }
}
