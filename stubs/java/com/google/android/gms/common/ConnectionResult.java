// Stand-in for Play services' ConnectionResult (a connection outcome code; 0 is success), also read as a
// safe-parcel object (in a Status or a sign-in response) whose fields the code does not read.
package com.google.android.gms.common;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class ConnectionResult {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(ConnectionResult::new, ConnectionResult[]::new);

    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }

    private ConnectionResult() {
        this(0);
    }
}
