package com.quavivan.ram.myapp;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the backend stand-in once for the tests and points the app at it, with fresh seed data; and the
 * screen helpers the job tests share.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static void start() throws Exception {
        int port = BackendServer.start(0);
        System.setProperty("backend.url", "https://localhost:" + port + "/");
        BackendServer.reset();
        // The app's preferences singleton keeps the context of the first screen made: a test's screens get their own.
        Field prefs = YOUSharedPreferences.class.getDeclaredField("youSharedPreferences");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    /** Idles the main looper until done holds (AsyncTask work posts back from its own thread); fails after 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
        }
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Touches the drawer's item (its position in the menu). */
    static void drawer(Activity a, int item) {
        ListView menu = a.findViewById(R.id.id_menu_list_view);
        menu.getAdapter().getView(item, null, menu).findViewById(R.id.id_you_menu_text).performClick();
    }
}
