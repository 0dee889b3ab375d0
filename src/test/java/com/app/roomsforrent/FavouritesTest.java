/*
 * Checks the favourites flow for the logged-in test user, whose stored favourite room ids start as
 * 4, 12 and 20. Rooms are hearted on the drawer's room list, then read and un-hearted on the
 * favourites list, which is opened from drawer row 2 or from the post panel. Each step waits for
 * the test server's favourite set or the list's row count to change before it asserts.
 */
package com.app.roomsforrent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.util.Set;

import static com.app.roomsforrent.RoomListsTest.image;
import static com.app.roomsforrent.RoomListsTest.price;
import static org.junit.Assert.*;

public class FavouritesTest extends AppTest {

    @Test
    public void aHeartedRoomIsListedInFavouritesAndUnheartingRemovesIt() {
        NavigationActivity nav = logIn("anna@example.com", "secret1");
        clickMenuRow(nav, 1);
        RecyclerView rooms = nav.fragment.getView().findViewById(R.id.viewRoomsRecyclerView);
        // The first page holds 20 rows, and row 0 is room 25, as the server check below shows.
        waitUntil(() -> rows(rooms) == 20);
        View heart = row(rooms, 0).findViewById(R.id.favouriteIconView);
        assertEquals(View.VISIBLE, heart.getVisibility());
        heart.performClick();
        waitUntil(() -> server.favourites("1").contains("25"));
        clickMenuRow(nav, 2);
        RecyclerView favs = nav.fragment.getView().findViewById(R.id.favRoomsRecyclerView);
        // The new favourite joins the three stored ones and is listed first, at $ 1350.
        waitUntil(() -> rows(favs) == 4);
        assertEquals("$ 1350", price(favs, 0));
        row(favs, 0).findViewById(R.id.favouriteIconView).performClick();
        waitUntil(() -> rows(favs) == 3);
        // Un-hearting removes only room 25 from the server's set.
        assertEquals(Set.of("4", "12", "20"), server.favourites("1"));
    }

    @Test
    public void aRowReusedForARoomWithoutImagesDropsThePreviousPicture() {
        // Room 20 is given one picture before login, so the list data fetched afterwards carries
        // it.
        server.rooms().stream().filter(r -> r.roomId.equals("20")).findFirst().get().roomImages = "http://img/a.jpg";
        NavigationActivity nav = logIn("anna@example.com", "secret1");
        clickMenuRow(nav, 2);
        RecyclerView favs = nav.fragment.getView().findViewById(R.id.favRoomsRecyclerView);
        waitUntil(() -> rows(favs) == 3);
        assertTrue(image(favs, 0).contains("a.jpg"));
        row(favs, 0).findViewById(R.id.favouriteIconView).performClick();
        // Removing room 20 moves another room into row 0. That row's view may be the one that
        // showed the picture, so the picture must be dropped for a room without one.
        waitUntil(() -> rows(favs) == 2);
        assertFalse(image(favs, 0).contains("a.jpg"));
    }

    @Test
    public void thePostPanelOpensTheFavouritesList() {
        NavigationActivity nav = logIn("anna@example.com", "secret1");
        nav.findViewById(R.id.postRoomsButton).performClick();
        waitUntil(() -> nav.findViewById(R.id.postFavRoomsButon) != null);
        nav.findViewById(R.id.postFavRoomsButon).performClick();
        // The panel's favourites button opens a separate activity rather than the drawer's
        // fragment, and it lists the same three stored favourites.
        PostfavoriteRoomsActivity favourites = (PostfavoriteRoomsActivity) open(nav);
        RecyclerView favs = favourites.findViewById(R.id.favRoomsRecyclerView);
        waitUntil(() -> rows(favs) == 3);
        assertEquals("$ 750", price(favs, 0));
        assertEquals("$ 1250", price(favs, 2));
    }
}
