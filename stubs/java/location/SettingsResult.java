// Stand-in for a Play services location parcelable: a location-settings result.
package location;

import com.google.android.gms.common.api.Status;

public final class SettingsResult {
    public final Status status;
    public final SettingsStates states;

    public SettingsResult(Status status, SettingsStates states) {
        this.status = status;
        this.states = states;
    }
}
