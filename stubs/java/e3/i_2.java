// Stand-in for Firebase Remote Config's fetch step under its short name. There is no server to
// ask, so the fetch ends with what the fetched cache already holds.
package e3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

import l8.f_2;

public final class i_2 implements Continuation<f_2, Task<f_2>> {
    /** With no server, the interval and headers have nothing to govern. */
    public i_2(l8.i_2 handler, long minimumFetchIntervalSeconds, HashMap<String, String> headers) {
    }

    @Override
    public Task<f_2> then(Task<f_2> fetched) {
        return Tasks.forResult(fetched.getResult());
    }
}
