/*
 * Tests the post panel that Home's post-rooms button shows. Logged out, its continue button starts
 * LoginActivity; logged in, each of its four buttons starts its own activity.
 */
package com.app.roomsforrent;

import android.content.Intent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PostPanelTest extends AppTest {

    /** Home's "post rooms" button shows the post panel in place. */
    static void openPanel(NavigationActivity home) {
        click(home, R.id.postRoomsButton);
        // Waits until the panel's view is in the hierarchy, so callers can click its buttons next.
        waitUntil(() -> home.findViewById(R.id.postRoomCustomView) != null);
    }

    static Intent started(NavigationActivity home, int button) {
        click(home, button);
        // Returns the earliest started intent not yet read. That is the one this click started,
        // provided each earlier intent has been read.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void loggedOutContinueOpensLogin() {
        NavigationActivity home = launch();
        openPanel(home);
        assertEquals(LoginActivity.class.getName(), started(home, R.id.continueButton).getComponent().getClassName());
    }

    @Test
    public void loggedInButtonsOpenTheirScreens() {
        NavigationActivity home = logIn("anna@example.com", "secret1");
        openPanel(home);
        Intent add = started(home, R.id.postYourRoomsButton);
        assertEquals(AddRoomsActivity.class.getName(), add.getComponent().getClassName());
        // The add-room screen is started in posting mode, not edit mode.
        assertEquals("no", add.getStringExtra("isComingFromMyRooms"));
        assertEquals(MyRoomsActivity.class.getName(), started(home, R.id.viewYourRoomsButton).getComponent().getClassName());
        assertEquals(AllRoomsActivity.class.getName(), started(home, R.id.viewAllRoomsButton).getComponent().getClassName());
        assertEquals(PostfavoriteRoomsActivity.class.getName(), started(home, R.id.postFavRoomsButon).getComponent().getClassName());
    }
}
