// Stand-in for Play services' FIDO2 FidoAppIdExtension (the U2F app id extension).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/** Read by TypedParcelCreator's default type (any number outside 0 to 28). */
public final class FidoAppIdExtension {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(29);

    public final String appId;

    public FidoAppIdExtension(String appId) {
        this.appId = appId;
    }
}
