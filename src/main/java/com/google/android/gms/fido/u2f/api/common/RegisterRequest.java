/*
 * Holds a U2F registration request: version code, protocol version string, challenge bytes and app
 * id. The constructor stores the version string as given and does not check it against
 * ProtocolVersion.fromString.
 */
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcelable;

/** Read by ParcelCreator type 4. */
public final class RegisterRequest {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);

    public final int versionCode;
    public final String protocolVersion;
    public final byte[] challengeValue;
    public final String appId;

    public RegisterRequest(int versionCode, String protocolVersion, byte[] challengeValue, String appId) {
        this.versionCode = versionCode;
        this.protocolVersion = protocolVersion;
        this.challengeValue = challengeValue;
        this.appId = appId;
    }
}
