/*
 * Exercises the edit path. My Rooms lists the logged-in user's rooms, and tapping one opens
 * AddRoomsActivity in edit mode. Image deletions, new photos, updates and room deletion are then
 * checked against what the test server stores. Each test sets room images directly on the server's
 * Room objects before My Rooms loads, and stored() later reads the server's state by room id.
 */
package com.app.roomsforrent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import stubserver.Room;

import static com.app.roomsforrent.AddRoomTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class EditRoomTest extends AppTest {

    /**
     * Built on first use and kept, so later edit calls in the same test reuse the list it loaded.
     */
    private MyRoomsActivity myRooms;
    /** Anna's rooms, newest first, as My Rooms lists them. */
    private final List<Room> mine = new ArrayList<>();

    @Before
    public void logInAsAnna() {
        for (Room r : server.rooms()) {
            // Inserting at index 0 reverses the server's order.
            if (r.userId.equals("1")) mine.add(0, r);
        }
        logIn("anna@example.com", "secret1");
    }

    /** Taps the row in My Rooms, opened once the test has set up the rooms. */
    private AddRoomsActivity edit(int row) {
        if (myRooms == null) {
            myRooms = Robolectric.buildActivity(MyRoomsActivity.class).setup().get();
        }
        RecyclerView list = myRooms.findViewById(R.id.myRoomsRecyclerView);
        // Eight rows means this user's rooms have loaded.
        waitUntil(() -> list.getAdapter().getItemCount() == 8);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.mainRow).performClick();
        AddRoomsActivity edit = (AddRoomsActivity) open(myRooms);
        // The map is set up asynchronously; its markers are read only once it exists.
        waitUntil(() -> edit.map != null);
        return edit;
    }

    private String url(String name) {
        return server.baseUrl() + "uploads/" + name;
    }

    private void deleteImage(AddRoomsActivity edit, int position) {
        RecyclerView strip = edit.findViewById(R.id.addImageRecyclerView);
        waitUntil(() -> strip.findViewHolderForAdapterPosition(position) != null);
        strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.deleteImage).performClick();
        assertEquals("The image has been deleted successfully", dialogMessage());
        // Dismissed so the next dialog check does not find this one.
        ShadowDialog.getLatestDialog().dismiss();
    }

    private Room stored(int row) {
        String id = mine.get(row).roomId;
        // Null once the room is gone from the server, as deletesTheRoom expects.
        return server.rooms().stream().filter(r -> r.roomId.equals(id)).findFirst().orElse(null);
    }

    @Test
    public void editsRoomOpenedFromMyRooms() throws Exception {
        Room room = mine.get(0);
        room.roomImages = url("a.jpg") + "|" + url("b.jpg") + "|" + url("c.jpg");
        AddRoomsActivity edit = edit(0);
        assertEquals("Edit Room", ((TextView) edit.findViewById(R.id.addRoomTextView)).getText().toString());
        assertEquals(room.roomPrice, ((EditText) edit.findViewById(R.id.priceEditView)).getText().toString());
        assertEquals(room.contactEmail, ((EditText) edit.findViewById(R.id.emailEditText)).getText().toString());
        MarkerOptions marker = edit.map.getMarkers().get(0);
        assertEquals(Double.parseDouble(room.latitude), marker.getPosition().latitude, 1e-9);
        assertEquals(Double.parseDouble(room.longitude), marker.getPosition().longitude, 1e-9);
        assertEquals(room.location, marker.getTitle());

        // the strip shows [add photo, c, b, a]
        deleteImage(edit, 2);
        // A deleted image leaves the server at once, before any update is sent.
        assertEquals(url("a.jpg") + "|" + url("c.jpg"), stored(0).roomImages);
        pickFromGallery(edit, "new.jpg", "new photo".getBytes());
        type(edit, R.id.priceEditView, "650");
        edit.findViewById(R.id.updateButton).performClick();

        assertEquals("Your room has been updated successfully", dialogTitle());
        assertEquals("650", stored(0).roomPrice);
        String[] urls = stored(0).roomImages.split("\\|");
        // The kept images stay in order ahead of the upload, which becomes the third URL.
        assertEquals(Arrays.asList(url("a.jpg"), url("c.jpg")), Arrays.asList(urls).subList(0, 2));
        assertEquals(3, urls.length);
        assertArrayEquals("new photo".getBytes(), fetch(urls[2]));
    }

    @Test
    public void keepsTheRightImagesOnUpdate() throws Exception {
        // a full strip of four has no add-photo tile: [d, c, b, a]; deleting c keeps the other three
        mine.get(1).roomImages = url("a.jpg") + "|" + url("b.jpg") + "|" + url("c.jpg") + "|" + url("d.jpg");
        AddRoomsActivity edit = edit(1);
        deleteImage(edit, 1);
        edit.findViewById(R.id.updateButton).performClick();
        assertEquals("Your room has been updated successfully", dialogTitle());
        // Compared as sets, since only membership is checked after the update.
        assertEquals(new HashSet<>(Arrays.asList(url("a.jpg"), url("b.jpg"), url("d.jpg"))),
                new HashSet<>(Arrays.asList(stored(1).roomImages.split("\\|"))));

        // a room without images gets just the new one
        edit = edit(0);
        // One item, the add-photo tile, because this room has no images.
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.addImageRecyclerView)).getAdapter().getItemCount());
        pickFromGallery(edit, "first.jpg", "first".getBytes());
        edit.findViewById(R.id.updateButton).performClick();
        // No dialog is awaited here; the wait ends when the stored images become non-empty, and
        // they then hold a single URL.
        waitUntil(() -> !stored(0).roomImages.isEmpty());
        assertArrayEquals("first".getBytes(), fetch(stored(0).roomImages));
    }

    @Test
    public void aCancelledPickKeepsTheImagesOnUpdate() {
        mine.get(0).roomImages = url("a.jpg") + "|" + url("b.jpg");
        AddRoomsActivity edit = edit(0);
        // A cancelled pick adds nothing, so the update keeps a then b unchanged.
        shadowOf(edit).receiveResult(choose(edit, R.id.gallery), Activity.RESULT_CANCELED, null);
        edit.findViewById(R.id.updateButton).performClick();
        assertEquals("Your room has been updated successfully", dialogTitle());
        assertEquals(url("a.jpg") + "|" + url("b.jpg"), stored(0).roomImages);
    }

    @Test
    public void theAddPhotoTileReusedForAnImageShowsItsDeleteButton() throws Exception {
        mine.get(0).roomImages = url("a.jpg") + "|" + url("b.jpg") + "|" + url("c.jpg");
        AddRoomsActivity edit = edit(0);
        RecyclerView strip = edit.findViewById(R.id.addImageRecyclerView);
        // scrolled to the end, the tile leaves the screen and comes back as the fourth image
        strip.scrollToPosition(3);
        // In [add photo, c, b, a] position 3 is a. After the new pick, position 3 holds an image
        // again, and its delete button must show even if its holder was the tile's.
        deleteImage(edit, 3);
        pickFromGallery(edit, "new.jpg", "new photo".getBytes());
        strip.scrollToPosition(3);
        waitUntil(() -> strip.findViewHolderForAdapterPosition(3) != null);
        assertEquals(View.VISIBLE, strip.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.deleteImage).getVisibility());
    }

    @Test
    public void deletesTheRoom() {
        AddRoomsActivity edit = edit(0);
        edit.findViewById(R.id.deleteButton).performClick();
        assertEquals("Your room has been deleted successfully", dialogTitle());
        assertNull(stored(0));
        // The seed data's 25 rooms drop to 24.
        assertEquals(24, server.rooms().size());
    }
}
