// Stand-in for a Play services result parcelable carrying two ints and an Intent.
package result;

import android.content.Intent;

public final class IntentHolder {
    public final int version;
    public final int code;
    public final Intent intent;

    public IntentHolder(int version, int code, Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
    }
}
