// Stand-in for AndroidX activity's ActivityResult (result code and optional data Intent).
package result;

import android.content.Intent;

public final class ActivityResultHolder {
    public final Intent intent;
    public final int resultCode;

    public ActivityResultHolder(Intent intent, int resultCode) {
        this.intent = intent;
        this.resultCode = resultCode;
    }
}
