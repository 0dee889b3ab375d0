/*
 * Tests logging in: the form's validation messages, the server's refusal, and a successful login.
 * On success the login screen finishes and returns to a logged-in NavigationActivity, with the
 * user's details stored in AppCommon.
 */
package com.app.roomsforrent;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import Infrastructure.AppCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /**
     * Types both fields, submits, and returns the resulting dialog's message after dismissing the
     * dialog, so several calls can follow one another on one screen.
     */
    static String submit(LoginActivity login, String email, String password) {
        type(login, R.id.emailEditText, email);
        type(login, R.id.passwordEditText, password);
        click(login, R.id.submitButton);
        String message = dialogMessage();
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    @Test
    public void logsInFromThePostPanel() {
        NavigationActivity home = launch();
        PostPanelTest.openPanel(home);
        click(home, R.id.continueButton);
        LoginActivity login = (LoginActivity) open(home);
        type(login, R.id.emailEditText, "anna@example.com");
        type(login, R.id.passwordEditText, "secret1");
        click(login, R.id.submitButton);
        // On success the login screen finishes itself, and the activity it starts carries
        // FLAG_ACTIVITY_CLEAR_TOP.
        waitUntil(login::isFinishing);
        // peekNextStartedActivity, unlike getNextStartedActivity, leaves the intent queued, so it
        // is still there for open below.
        assertTrue((shadowOf(login).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        NavigationActivity again = (NavigationActivity) open(login);
        // Menu entry 2 reads Post New Rooms when logged out, so seeing Favorite Rooms there shows
        // the logged-in menu.
        assertEquals("Favorite Rooms", again.navigationResponseArrayList.get(2).getItemName());
        AppCommon user = AppCommon.getInstance(again);
        assertTrue(user.isUserLogIn());
        assertEquals("1", user.getUserId());
        assertEquals("anna@example.com", user.getEmail());
        assertEquals("Anna Keller 555-0101", user.getFirstName() + " " + user.getLastName() + " " + user.getContactNumber());
    }

    @Test
    public void refusesEmptyOrMalformedInput() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Validation stops at the first problem: a blank email, then an address with no dot in its
        // domain, then an empty password. None of these finishes the screen.
        assertEquals("Please enter your email address", submit(login, " ", "secret1"));
        assertEquals("Please enter a valid email address", submit(login, "anna@example", "secret1"));
        assertEquals("Please enter your password", submit(login, "anna@example.com", ""));
        assertFalse(login.isFinishing());
    }

    @Test
    public void showsWhyTheServerRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A wrong password yields the server's message and leaves the user logged out.
        assertEquals("Invalid email or password", submit(login, "anna@example.com", "secret2"));
        assertFalse(AppCommon.getInstance(login).isUserLogIn());
    }
}
