// Stand-in for AndroidX's WindowInsetsControllerCompat under its short name.
package k0;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class i2_2 {
    public final Impl a;

    public i2_2(Window window, View view) {
        a = new Impl(window);
    }

    public static final class Impl {
        private final Window window;

        Impl(Window window) {
            this.window = window;
        }

        /** setAppearanceLightStatusBars. */
        public void u(boolean light) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
                controller.setSystemBarsAppearance(light ? flag : 0, flag);
            }
        }
    }
}
