// Stand-in for AppCompat's generated R: its spinner item layout is the platform one.
package androidx.appcompat;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int support_simple_spinner_dropdown_item = android.R.layout.simple_spinner_dropdown_item;

        private layout() {
        }
    }
}
