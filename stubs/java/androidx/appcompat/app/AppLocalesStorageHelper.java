// Stand-in for AppCompat's AppLocalesStorageHelper.
package androidx.appcompat.app;

public final class AppLocalesStorageHelper {
    private AppLocalesStorageHelper() {
    }

    /** The locale-storage serial executor (only read, never run). */
    public static class SerialExecutor {
    }
}
