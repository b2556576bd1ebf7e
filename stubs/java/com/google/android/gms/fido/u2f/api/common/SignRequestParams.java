// Stand-in for Play services' FIDO U2F SignRequestParams (a sign request).
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;

import java.util.ArrayList;

import parcelable.ChannelValue;
import parcelable.KeyEntry;

public final class SignRequestParams {
    public final Integer requestId;
    public final Double timeout;
    public final Uri uri;
    public final byte[] bytes;
    public final ArrayList<KeyEntry> keys;
    public final ChannelValue channel;
    public final String text;

    public SignRequestParams(
            Integer requestId,
            Double timeout,
            Uri uri,
            byte[] bytes,
            ArrayList<KeyEntry> keys,
            ChannelValue channel,
            String text) {
        this.requestId = requestId;
        this.timeout = timeout;
        this.uri = uri;
        this.bytes = bytes;
        this.keys = keys;
        this.channel = channel;
        this.text = text;
    }
}
