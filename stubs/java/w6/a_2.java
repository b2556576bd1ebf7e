// Stand-in for Firebase Remote Config's "then nothing" step under its short name: ends with null.
package w6;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 implements SuccessContinuation<Object, Void> {
    /** The int names the call site; each ends the same way. */
    public a_2(int site) {
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
