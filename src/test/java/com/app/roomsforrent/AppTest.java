package com.app.roomsforrent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server on a free port for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        SoLoader.setInTestMode();
        server = StandInServer.start(0, "stubs/server/data.json");
        System.setProperty("roomsforrent.api", server.baseUrl());
    }

    /**
     * Also runs what the test left queued, above all ButterKnife's re-enabling of clicks, which is
     * static: left queued, it would drop every later click.
     */
    @After
    public void stopServer() {
        waitUntil(() -> true);
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, as replies arrive on it.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static NavigationActivity launch() {
        return Robolectric.buildActivity(NavigationActivity.class).setup().get();
    }

    /**
     * Closes the screen at once, as leaving it does, and runs the replies that arrive after.
     */
    protected static void leave(ActivityController<?> screen) throws InterruptedException {
        screen.pause().stop().destroy();
        Thread.sleep(300);
        waitUntil(() -> true);
    }

    /**
     * Taps a view once what came before has run, and runs what the tap posted.
     */
    protected static void click(View view) {
        waitUntil(() -> true);
        view.performClick();
        waitUntil(() -> true);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * Lays the list out at the given row, binding it as scrolling there would, and returns the row.
     */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a row of the drawer menu; index 0 is the first row under the header.
     */
    protected static void clickMenuRow(NavigationActivity nav, int index) {
        click(row(nav.findViewById(R.id.expandableListView), index + 1).findViewById(R.id.listParent));
    }

    /**
     * Logs in through LoginActivity as a user does, and returns the NavigationActivity it opens.
     */
    protected static NavigationActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.emailEditText, email);
        type(login, R.id.passwordEditText, password);
        click(login, R.id.submitButton);
        waitUntil(login::isFinishing);
        return (NavigationActivity) open(login);
    }

    /**
     * Opens the activity that the given one started last, as the system would.
     */
    protected static Activity open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The message of the latest dialog once one is showing.
     */
    protected static String dialogMessage() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
