// Stand-in for Firebase Remote Config's activate step under its short name: the fetched configs
// become the activated ones when they are new; ends with whether they were.
package k8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import l8.f_2;

public final class a_2 implements SuccessContinuation<Object, Boolean> {
    private final b_2 config;

    public a_2(b_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object ignored) {
        f_2 fetched = config.g.e_3.value();
        if (fetched == null || fetched == config.activated.value()) {
            return Tasks.forResult(false);
        }
        config.activated.e(fetched);
        return Tasks.forResult(true);
    }
}
