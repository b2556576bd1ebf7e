package com.quavivan.ram.myapp;

import backend.BackendServer;

import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Starts the backend stand-in once for the tests and points the app at it, with fresh seed data. */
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
}
