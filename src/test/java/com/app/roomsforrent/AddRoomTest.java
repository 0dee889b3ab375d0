/*
 * Drives the Add Room screen against the test server. The user logs in and opens the screen from
 * the drawer. Photos come through a content provider that maps media URIs to files in the cache
 * folder. One test posts a complete room with a gallery photo and a camera shot, then checks what
 * the server stored, including the uploaded bytes. The other test walks the form's validation one
 * field at a time. The helpers are static so EditRoomTest can reuse them on its edit screen.
 */
package com.app.roomsforrent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubserver.Room;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AddRoomTest extends AppTest {

    /** The gallery and MediaStore: item "content://media/.../x" is the file x in the cache folder. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Returns one row holding the path of the cache file named by the URI's last segment, so
         * callers must ask for exactly one column; MatrixCursor rejects a row of another length.
         */
        public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] {file(uri.getLastPathSegment()).getPath()});
            return cursor;
        }
        /**
         * Any insert yields the base URI plus "shot"; given the MEDIA base, this is the URI the
         * first test routes to the cache file "shot".
         */
        public Uri insert(Uri uri, ContentValues v) { return Uri.withAppendedPath(uri, "shot"); }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public String getType(Uri uri) { return null; }
    }

    static final String MEDIA = "content://media/external/images/media/";

    static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    static AddRoomsActivity openAddRooms() {
        NavigationActivity nav = logIn("anna@example.com", "secret1");
        clickMenuRow(nav, 3);
        return (AddRoomsActivity) open(nav);
    }

    /** Taps "add photo" and the camera or gallery option; returns the intent the screen started. */
    static Intent choose(Activity screen, int option) {
        Robolectric.setupContentProvider(Media.class, "media");
        // The permissions are granted up front, so the tap is not held up by a permission request
        // before the picker starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        screen.findViewById(R.id.addPhotoLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        waitUntil(() -> true);
        // If the tap started nothing for a result, getNextStartedActivityForResult gives null and
        // this line throws.
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    static void pickFromGallery(Activity screen, String name, byte[] data) throws Exception {
        Files.write(file(name).toPath(), data);
        Intent pick = choose(screen, R.id.gallery);
        // The result's data URI ends in the file name, so Media's query resolves it back to the
        // bytes just written.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(MEDIA + name)));
        waitUntil(() -> true);
    }

    static String dialogTitle() {
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getTitle().toString();
    }

    static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void postsRoomWithPickedPlaceAndPhotos() throws Exception {
        AddRoomsActivity add = openAddRooms();
        AutoCompleteTextView location = add.findViewById(R.id.locationEditText);
        location.setText("castro");
        // Typing "castro" must produce exactly one place suggestion before the list is shown and
        // its only entry chosen.
        waitUntil(() -> location.getAdapter().getCount() == 1);
        location.showDropDown();
        waitUntil(() -> true);
        location.setListSelection(0);
        // performCompletion takes the selected row as a tap would, and the idle after it runs what
        // the choice posted.
        location.performCompletion();
        waitUntil(() -> true);
        pickFromGallery(add, "room.jpg", "gallery photo".getBytes());
        Intent camera = choose(add, R.id.camera);
        // This is written before the camera result arrives, because that result carries no data:
        // the 4x3 JPEG in attachment.jpg is what the screen is expected to pick up.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "attachment.jpg"))) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Whatever the screen writes to the MediaStore entry lands in the cache file "shot", which
        // the upload is later compared against.
        shadowOf(add.getContentResolver()).registerOutputStream(Uri.parse(MEDIA + "shot"), new FileOutputStream(file("shot")));
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        waitUntil(() -> true);
        // Three items: the add-photo tile plus the two photos.
        assertEquals(3, ((RecyclerView) add.findViewById(R.id.addImageRecyclerView)).getAdapter().getItemCount());
        type(add, R.id.zipCodeEditText, "94041");
        type(add, R.id.priceEditView, "900");
        type(add, R.id.numberOfRoomsEditText, "2");
        type(add, R.id.descriptionEditText, "Sunny room");
        type(add, R.id.nameEditText, "Anna Keller");
        type(add, R.id.emailEditText, "anna@example.com");
        type(add, R.id.phoneEditText, "5550100");
        add.findViewById(R.id.submitButton).performClick();

        assertEquals("Your room has been posted successfully", dialogTitle());
        // The seed data holds 25 rooms, so the new room is at index 25.
        Room room = server.rooms().get(25);
        assertEquals("1", room.userId);
        assertEquals("500 Castro St, Mountain View, CA 94041, USA", room.location);
        assertEquals(37.3897, Double.parseDouble(room.latitude), 1e-9);
        assertEquals(-122.0816, Double.parseDouble(room.longitude), 1e-9);
        assertEquals("900|2|Sunny room|Anna Keller|5550100", String.join("|", room.roomPrice,
                room.numberOfRooms, room.roomDesc, room.contactName, room.contactMobile));
        String[] urls = room.roomImages.split("\\|");
        assertEquals(2, urls.length);
        // The camera shot, added second, comes first in roomImages, and each URL must serve back
        // the exact bytes.
        assertArrayEquals(Files.readAllBytes(file("shot").toPath()), fetch(urls[0]));
        assertArrayEquals("gallery photo".getBytes(), fetch(urls[1]));
    }

    @Test
    public void checksTheFieldsInOrder() {
        AddRoomsActivity add = openAddRooms();
        // The arrays run in parallel: each step taps submit, expects the error on fields[i], then
        // types typed[i]. The repeated entries test a bad value and then a good one: "0" rooms and
        // "anna@example" each bring the same error back before "1" and the full address pass.
        int[] fields = {R.id.locationEditText, R.id.zipCodeEditText, R.id.priceEditView, R.id.numberOfRoomsEditText,
                R.id.numberOfRoomsEditText, R.id.descriptionEditText, R.id.nameEditText, R.id.emailEditText,
                R.id.emailEditText, R.id.phoneEditText};
        int[] errors = {R.string.loc_val, R.string.zip_Validation, R.string.price_Validation, R.string.addRoom_validation,
                R.string.addRoom_validation, R.string.desc_validation, R.string.name_validation,
                R.string.correct_email_validation, R.string.correct_email_validation, R.string.phone_validation};
        String[] typed = {"Pier 39", "94133", "800", "0", "1", "View", "Anna", "anna@example", "anna@example.com", "555"};
        for (int i = 0; i < fields.length; i++) {
            EditText field = add.findViewById(fields[i]);
            add.findViewById(R.id.submitButton).performClick();
            // Each submit must set an error on fields[i], the first field still failing at that
            // point.
            waitUntil(() -> field.getError() != null);
            assertEquals(add.getString(errors[i]), field.getError().toString());
            field.setText(typed[i]);
        }
        add.findViewById(R.id.submitButton).performClick();
        waitUntil(() -> true);
        // With every field valid, the missing image is the last check, and nothing reaches the
        // server: the count stays at the seeded 25.
        assertEquals("Please add atleast one image", ShadowToast.getTextOfLatestToast());
        assertEquals(25, server.rooms().size());
    }
}
