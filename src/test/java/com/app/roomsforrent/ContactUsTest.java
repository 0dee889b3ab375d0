/*
 * Checks the contact form reached from the drawer menu. A logged-in send reaches the test server
 * with the user's id and ends in a dialog whose negative button restarts the main screen. Leaving
 * before the reply arrives must not fail. Empty or malformed fields stop the send, and each submit
 * marks the first one that fails.
 */
package com.app.roomsforrent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ContactMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactUsTest extends AppTest {

    static void send(NavigationActivity nav, String name, String email, String subject, String message) {
        type(nav, R.id.nameEditText, name);
        type(nav, R.id.emailEditText, email);
        type(nav, R.id.subjectEditText, subject);
        type(nav, R.id.messageEditText, message);
        // click idles the looper before and after, so whatever the tap posted has run when this
        // returns.
        click(nav, R.id.submitButton);
    }

    static String error(NavigationActivity nav, int field) {
        CharSequence error = ((EditText) nav.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void sendsTheMessageAndGoesBackToTheMainScreen() {
        NavigationActivity nav = logIn("anna@example.com", "secret1");
        // Logged in, the form is at menu index 6; the tests that use launch() reach it at 5.
        clickMenuRow(nav, 6);
        // Kept so the wait below can tell the reply's dialog from one already on record.
        Dialog before = ShadowDialog.getLatestDialog();
        send(nav, "Anna Keller", "anna@example.com", "Heating", "Is heating included?");
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your message has been sent", shadowOf(dialog).getTitle().toString());
        ContactMessage sent = server.contactMessages().get(0);
        // User id "1" belongs to the logged-in account, the same id the room tests use for it.
        assertEquals("1|anna@example.com|Heating|Is heating included?|Anna Keller",
                String.join("|", sent.userId, sent.userEmail, sent.userSubject, sent.userMsg, sent.userName));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(nav::isFinishing);
        assertEquals(NavigationActivity.class.getName(), shadowOf(nav).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheReplyIsQuiet() throws Exception {
        ActivityController<NavigationActivity> screen = Robolectric.buildActivity(NavigationActivity.class).setup();
        clickMenuRow(screen.get(), 5);
        send(screen.get(), "Ben", "ben@example.com", "Room", "Hello");
        // This destroys the screen while the request is pending; the test passes if running the
        // late reply throws nothing.
        leave(screen);
    }

    @Test
    public void marksTheFirstFailingFieldAndSendsNothing() {
        NavigationActivity nav = launch();
        clickMenuRow(nav, 5);
        send(nav, "", "", "", "");
        // Only the first failing field is marked: with all four empty, email keeps no error.
        assertEquals("Please enter your name", error(nav, R.id.nameEditText));
        assertNull(error(nav, R.id.emailEditText));
        // A single space counts as empty, giving the missing-email message rather than the invalid
        // one.
        send(nav, "Ben", " ", "Room", "Hello");
        assertEquals("Please enter your email address", error(nav, R.id.emailEditText));
        send(nav, "Ben", "ben@", "Room", "Hello");
        assertEquals("Please enter a valid email address", error(nav, R.id.emailEditText));
        send(nav, "Ben", "ben@example.com", "", "Hello");
        assertEquals("Please enter a subject", error(nav, R.id.subjectEditText));
        send(nav, "Ben", "ben@example.com", "Room", " ");
        assertEquals("Please enter a message", error(nav, R.id.messageEditText));
        waitUntil(() -> true);
        // The final idle lets any request run, and none of the sends may have reached the server.
        assertTrue(server.contactMessages().isEmpty());
    }
}
