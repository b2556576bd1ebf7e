// Stand-in for Play services' FIDO U2F RegisterRequestParams (a registration request).
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;

import java.util.ArrayList;

import parcelable.ChannelValue;
import parcelable.KeyEntry;
import parcelable.RegisterEntry;

public final class RegisterRequestParams {
    public final Integer requestId;
    public final Double timeout;
    public final Uri uri;
    public final ArrayList<RegisterEntry> entries;
    public final ArrayList<KeyEntry> keys;
    public final ChannelValue channel;
    public final String text;

    public RegisterRequestParams(
            Integer requestId,
            Double timeout,
            Uri uri,
            ArrayList<RegisterEntry> entries,
            ArrayList<KeyEntry> keys,
            ChannelValue channel,
            String text) {
        this.requestId = requestId;
        this.timeout = timeout;
        this.uri = uri;
        this.entries = entries;
        this.keys = keys;
        this.channel = channel;
        this.text = text;
    }
}
