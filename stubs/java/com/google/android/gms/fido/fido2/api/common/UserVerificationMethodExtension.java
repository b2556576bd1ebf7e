// Stand-in for Play services' FIDO2 UserVerificationMethodExtension (the user verification method extension).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 8. */
public final class UserVerificationMethodExtension {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(8);

    public final boolean uvm;

    public UserVerificationMethodExtension(boolean uvm) {
        this.uvm = uvm;
    }
}
