// Stand-in for AndroidX's WindowInsetsControllerCompat.
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    public final Impl mImpl;

    /**
     * Unlike AndroidX, the view is ignored.
     */
    public WindowInsetsControllerCompat(Window window, View view) {
        mImpl = new Impl(window);
    }

    public static final class Impl {
        private final Window window;

        Impl(Window window) {
            this.window = window;
        }

        /**
         * Unlike AndroidX, there is no fallback before API 30.
         */
        public void setAppearanceLightStatusBars(boolean light) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
                controller.setSystemBarsAppearance(light ? flag : 0, flag);
            }
        }
    }
}
