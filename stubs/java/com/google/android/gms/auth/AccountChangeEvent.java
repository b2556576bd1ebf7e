// Stand-in for Play services' AccountChangeEvent (one account change event).
package com.google.android.gms.auth;

import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.ParcelableTypeCreator;

public final class AccountChangeEvent {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(21);

    /**
     * Public fields here; the library exposes these through getters such as getAccountName.
     */
    public final int version;
    public final long id;
    public final String accountName;
    public final int changeType;
    public final int eventIndex;
    public final String changeData;

    public AccountChangeEvent(int version, long id, String accountName, int changeType, int eventIndex, String changeData) {
        this.version = version;
        this.id = id;
        this.accountName = accountName;
        this.changeType = changeType;
        this.eventIndex = eventIndex;
        this.changeData = changeData;
    }
}
