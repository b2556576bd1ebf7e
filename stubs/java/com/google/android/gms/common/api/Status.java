// Stand-in for Play services' Status (a result code and message).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.ParcelableTypeCreator;
import com.google.android.gms.common.ConnectionResult;

public final class Status {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(27);

    public static final Status RESULT_SUCCESS = new Status(0, null);

    private final int code;
    private final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The resolution and the connection result of a status read from a parcel. */
    public PendingIntent resolution;
    public ConnectionResult connectionResult;

    public Status(int code, String message, PendingIntent resolution, ConnectionResult connectionResult) {
        this(code, message);
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + code + ", message=" + message + "}";
    }
}
