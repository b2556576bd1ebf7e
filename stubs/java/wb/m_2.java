// Stand-in for AndroidX's WindowCompat under its short name.
package wb;

import android.view.Window;

public final class m_2 {
    private m_2() {
    }

    /** WindowCompat.setDecorFitsSystemWindows. */
    public static void s(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
