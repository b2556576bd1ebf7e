// Stand-in for Play services' ActivityTransitionRequest (an activity-transition request).
package com.google.android.gms.location;

import java.util.ArrayList;

import com.google.android.gms.common.internal.ClientIdentity;

public final class ActivityTransitionRequest {
    public final ArrayList<ActivityTransition> activityTransitions;
    public final String tag;
    public final ArrayList<ClientIdentity> clients;
    public final String contextAttributionTag;

    public ActivityTransitionRequest(
            ArrayList<ActivityTransition> activityTransitions,
            String tag,
            ArrayList<ClientIdentity> clients,
            String contextAttributionTag) {
        // Unlike Play services, no check rejects a null or empty transition list.
        this.activityTransitions = activityTransitions;
        this.tag = tag;
        this.clients = clients;
        this.contextAttributionTag = contextAttributionTag;
    }
}
