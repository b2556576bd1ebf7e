// Stand-in for a Play services location parcelable: a location-settings request.
package location;

import java.util.ArrayList;

public final class LocationSettingsQuery {
    public final ArrayList requests;
    public final boolean first;
    public final boolean second;

    public LocationSettingsQuery(ArrayList requests, boolean first, boolean second) {
        this.requests = requests;
        this.first = first;
        this.second = second;
    }
}
