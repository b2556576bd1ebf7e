// Stand-in for LocalBroadcastManager's ReceiverRecord under its short name.
package j1;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class a_2 {
    public final IntentFilter a;
    public final BroadcastReceiver b;
    /** Set once the receiver is unregistered. */
    public boolean d;

    public a_2(BroadcastReceiver receiver, IntentFilter filter) {
        this.a = filter;
        this.b = receiver;
    }
}
