/*
 * Starts the backend server, publishes its URL as the backend.url system property, then runs the
 * HomeScreen test through JUnit so the activity runs under Robolectric. The test launches the
 * activity, lays its window out at 1080×1920 and prints the visible texts of the activity and of
 * any showing dialog. It then draws the window to target/home.png, and the process exits with 0
 * only when the test passes.
 */
package com.quavivan.ram.myapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: runs the backend stand-in, launches CustomerHomepageActivity under Robolectric (the
 * host), prints the texts the screen shows and writes a picture of it to target/home.png.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        // backend.port defaults to 8443; start returns the port actually in use, and that returned
        // value builds the URL.
        int port = BackendServer.start(Integer.getInteger("backend.port", 8443));
        System.setProperty("backend.url", "https://localhost:" + port + "/");
        boolean ok = JUnitCore.runClasses(HomeScreen.class).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes draw paint real pixels into the bitmap.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class HomeScreen {
        @Test
        public void show() throws Exception {
            Activity activity = Robolectric.setupActivity(CustomerHomepageActivity.class);
            // Runs the tasks the activity posted while starting, so their views are in place
            // before measuring and printing.
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            System.out.println("== " + activity.getClass().getSimpleName());
            printTexts(root);
            // A dialog has its own window outside the activity's decor view, so its texts come
            // from its own decor view.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                printTexts(dialog.getWindow().getDecorView());
            }
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, or FileOutputStream throws and the test
            // fails.
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: target/home.png");
        }

        private static void printTexts(View view) {
            // An invisible or gone view ends the walk for its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
