// Stand-in for AppCompat's ActionBar over the platform one.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar platform;

    public ActionBar(android.app.ActionBar platform) {
        this.platform = platform;
    }

    /** Hides the action bar. */
    public void hide() {
        platform.hide();
    }
}
