// Stand-in for a Play services location parcelable: an activity-transition request.
package location;

import java.util.ArrayList;

import com.google.android.gms.common.internal.ClientIdentity;

public final class TransitionQuery {
    public final ArrayList<TransitionEntry> entries;
    public final String tag;
    public final ArrayList<ClientIdentity> clients;
    public final String context;

    public TransitionQuery(
            ArrayList<TransitionEntry> entries,
            String tag,
            ArrayList<ClientIdentity> clients,
            String context) {
        this.entries = entries;
        this.tag = tag;
        this.clients = clients;
        this.context = context;
    }
}
