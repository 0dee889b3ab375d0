/*
 * Tests the password-reset screen reached from the login screen's forgot-password link. An address
 * is typed and submitted, and the outcome is read from the alert dialog that follows.
 */
package com.app.roomsforrent;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ForgotPasswordTest extends AppTest {

    static ForgetPasswordActivity fromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forgotPasswordTextView);
        return (ForgetPasswordActivity) open(login);
    }

    /**
     * Returns the message of the dialog the submit raises and leaves that dialog open for the
     * caller.
     */
    static String submit(ForgetPasswordActivity forgot, String email) {
        type(forgot, R.id.emailTextView, email);
        click(forgot, R.id.submitButton);
        return dialogMessage();
    }

    @Test
    public void sendsTheResetLinkAndClosesOnOk() {
        ForgetPasswordActivity forgot = fromLogin();
        // The padded address comes back trimmed in the confirmation.
        assertEquals("A password reset link has been sent to anna@example.com", submit(forgot, " anna@example.com "));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Pressing the dialog's negative button closes the reset screen.
        waitUntil(forgot::isFinishing);
    }

    @Test
    public void refusesBadEmailsAndShowsTheServersRefusal() {
        ForgetPasswordActivity forgot = fromLogin();
        // The checks run in order: blank input, then a malformed address, then an address the
        // server does not know. Each dialog is dismissed before the next submit.
        assertEquals("Please enter your email address", submit(forgot, " "));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("Please enter vailid email address.", submit(forgot, "anna.example.com"));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("This email is not registered", submit(forgot, "dora@example.com"));
        // No refusal closes the screen.
        assertFalse(forgot.isFinishing());
    }
}
