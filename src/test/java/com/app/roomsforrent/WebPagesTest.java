/*
 * Checks the terms and privacy screens, reached both from the drawer menu and from links on the
 * login screen. Both routes must load the same page address from the test server, and that address
 * must serve a page whose heading is the screen's title.
 */
package com.app.roomsforrent;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPagesTest extends AppTest {

    /** The drawer row's screen and the login link's screen both load the page, and the server has it. */
    void checkPage(String page, int row, int link, String title) throws Exception {
        // Both screens must load exactly the server's base address plus the page path.
        String url = server.baseUrl() + page;
        NavigationActivity nav = launch();
        // Logged out, Terms is menu row 3 and Privacy row 4, one less than in the logged-in menu.
        clickMenuRow(nav, row);
        assertEquals(title, ((TextView) nav.findViewById(R.id.fragmentName)).getText().toString());
        assertEquals(url, shadowOf((WebView) nav.findViewById(R.id.webView)).getLastLoadedUrl());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, link);
        Activity screen = open(login);
        assertEquals(url, shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
        // Fetching the address directly proves the server has the page. Try-with-resources closes
        // the stream even when the assertion fails.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + title + "</h1>"));
        }
    }

    @Test
    public void termsLoadTheServersPage() throws Exception {
        checkPage("pages/termsConditions", 3, R.id.termsTextView, "Terms and Conditions");
    }

    @Test
    public void privacyPolicyLoadsTheServersPage() throws Exception {
        checkPage("pages/privacyPolicy", 4, R.id.privacyTextView, "Privacy Policy");
    }
}
