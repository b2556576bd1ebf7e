// Stand-in for AndroidX's FragmentManager: looks fragments up in the activity's platform manager.
package androidx.fragment.app;

import android.app.Fragment;

public class FragmentManager {
    public final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    public Fragment findFragmentById(int id) {
        return platform.findFragmentById(id);
    }

    public Fragment findFragmentByTag(String tag) {
        return platform.findFragmentByTag(tag);
    }
}
