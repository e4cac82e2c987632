/*
 * Base for the Robolectric tests: each test starts from freshly loaded server data and emptied
 * preferences. The helpers then start activities, follow the intents they start, log in through
 * the form, and poll the main looper until answers from other threads land. waitFor is the only
 * polling loop; the toast, dialog and log-in waits are built on it and share its 15-second limit.
 */
package com.mellavo.personalshop.wd378682;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.mellavo.personalshop.wd378682.activity.LoginActivity_;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import shopapi.ShopApiServer;

/** Starts the stand-in server from its seed data and clears the app's stored preferences. */
public abstract class ShopTestSupport {

    protected static final String SEED_USER = "13800138000";
    protected static final String SEED_PASSWORD = "123456";

    @Before
    public void startServer() throws Exception {
        ShopApiServer.start();
        // Clearing the personal_shop preferences stops a session or setting left by one test from
        // changing the next; commit writes synchronously before the test body runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("personal_shop", Context.MODE_PRIVATE)
                .edit().clear().commit();
    }

    /** Runs the main looper until the condition holds; the app's answers come from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // The limit is 15 seconds of wall-clock time. Each pass runs every due main-looper task,
        // then sleeps 10 ms so other threads can deliver, for roughly 1500 polls at most before
        // the AssertionError.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Presses OK on the dialog that asks this, once it is shown. */
    protected static void confirm(String message) {
        dialogSaying(message).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialogSaying(String message) {
        // The one-element array lets the lambda hand the dialog back. A pass keeps the last
        // showing dialog whose message matches, and the wait ends once any has matched.
        AlertDialog[] found = new AlertDialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && dialog.isShowing()
                        && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                    found[0] = (AlertDialog) dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent uses the builder without one. setup runs the lifecycle through resume and
        // visible before the activity is returned.
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The activity the given one asked to start, started. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started", intent);
        // Comparing class names fails the test at once when the intent targets another screen,
        // before the wrong activity type would be started.
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** Logs in through the log-in screen as a user would. */
    protected static LoginActivity_ logIn(String name, String password) {
        LoginActivity_ login = start(LoginActivity_.class, null);
        ((EditText) login.findViewById(R.id.edit_account)).setText(name);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        // The click only sends the request; callers must wait for its outcome themselves.
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    protected static void logInSeedUser() {
        LoginActivity_ login = logIn(SEED_USER, SEED_PASSWORD);
        // The log-in screen finishing is taken as the sign that the log-in succeeded.
        waitFor(login::isFinishing);
    }
}
