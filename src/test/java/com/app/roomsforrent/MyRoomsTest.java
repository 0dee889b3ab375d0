/*
 * Tests the logged-in user's own room list, opened from the post panel's view-your-rooms button.
 * It covers zip search, paging past 20 rows, and opening a room for editing in AddRoomsActivity.
 */
package com.app.roomsforrent;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;

import API.RoomsForRentService;
import API.ServiceGenerator;
import APIObject.ViewRoomObject;

import static com.app.roomsforrent.RoomListsTest.price;
import static org.junit.Assert.*;

public class MyRoomsTest extends AppTest {

    /**
     * Logs in, opens the post panel and then its view-your-rooms screen, and returns once the list
     * shows exactly the given number of rows. The user starts with 8 rooms.
     */
    static MyRoomsActivity myRooms(int rows) {
        NavigationActivity nav = logIn("anna@example.com", "secret1");
        nav.findViewById(R.id.postRoomsButton).performClick();
        waitUntil(() -> nav.findViewById(R.id.viewYourRoomsButton) != null);
        nav.findViewById(R.id.viewYourRoomsButton).performClick();
        MyRoomsActivity my = (MyRoomsActivity) open(nav);
        waitUntil(() -> rows(my.findViewById(R.id.myRoomsRecyclerView)) == rows);
        return my;
    }

    static void search(MyRoomsActivity my, String zip) {
        EditText search = my.findViewById(R.id.searchEditText);
        search.setText(zip);
        // The Done action is what submits the search.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void myRoomsListsTheUsersRoomsSearchesAndOpensOneForEditing() {
        MyRoomsActivity my = myRooms(8);
        RecyclerView list = my.findViewById(R.id.myRoomsRecyclerView);
        search(my, "11201");
        waitUntil(() -> rows(list) == 1);
        row(list, 0).performClick();
        AddRoomsActivity edit = (AddRoomsActivity) open(my);
        // The "yes" extra and the edit title mark edit mode, and the location field is filled from
        // the chosen room.
        assertEquals("yes", edit.getIntent().getStringExtra("isComingFromMyRooms"));
        assertEquals(edit.getString(R.string.editRoom), text(edit, R.id.addRoomTextView));
        assertEquals("65 Pierrepont St, Brooklyn, NY", text(edit, R.id.locationEditText));
    }

    @Test
    public void pagingLoadsTheRestAndASearchStartsAgainFromPage1() throws Exception {
        RoomsForRentService service = ServiceGenerator.createService(RoomsForRentService.class);
        // Thirteen rooms added through the API take the list from 8 to 21, one past a 20-row page.
        for (int i = 0; i < 13; i++) {
            service.addRoom(new ViewRoomObject("1", "1", "100", "Small room", "12345", "40.7", "-74.0",
                    "1 Main St", "Anna", "anna@example.com", "555", "")).execute();
        }
        MyRoomsActivity my = myRooms(20);
        RecyclerView list = my.findViewById(R.id.myRoomsRecyclerView);
        // Asking for the last row of the first page is followed by the 21st row loading.
        row(list, 19);
        waitUntil(() -> rows(list) == 21);
        search(my, "11201");
        // A search discards the loaded pages and shows only the match.
        waitUntil(() -> rows(list) == 1);
        assertEquals("$ 580", price(list, 0));
    }
}
