// Stand-in for Play services' ActivityTransition (one activity transitionType).
package com.google.android.gms.location;

import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ParcelCreator;

/**
 * Has a CREATOR but is not Parcelable, unlike Play services.
 */
public final class ActivityTransition {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(22);

    public final int activityType;
    public final int transitionType;

    public ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }
}
