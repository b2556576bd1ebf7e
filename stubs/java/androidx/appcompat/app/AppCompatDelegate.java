// Stand-in for AppCompat's AppCompatDelegate static state.
package androidx.appcompat.app;

public final class AppCompatDelegate {
    public static final AppLocalesStorageHelper.SerialExecutor sSerialExecutorForLocalesStorage =
            new AppLocalesStorageHelper.SerialExecutor();

    private AppCompatDelegate() {
    }
}
