// Stand-in for Firebase Remote Config's settings step under its short name: stores the settings
// in the config metadata.
package w7;

import androidx.emoji2.text.z_2;

import java.util.concurrent.Callable;

import k8.b_2;

public final class l0_2 implements Callable<Void> {
    private final b_2 config;
    private final z_2 settings;

    /** The int picks the step of the merged lambda; 3 (store settings) is the only one used. */
    public l0_2(int step, b_2 config, z_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g.g.a.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
        return null;
    }
}
