// Stand-in for Play services' FIDO2 TokenBinding (the token binding status and id).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 7. */
public final class TokenBinding {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(7);

    public final String tokenBindingStatus;
    public final String tokenBindingId;

    public TokenBinding(String tokenBindingStatus, String tokenBindingId) {
        this.tokenBindingStatus = tokenBindingStatus;
        this.tokenBindingId = tokenBindingId;
    }
}
