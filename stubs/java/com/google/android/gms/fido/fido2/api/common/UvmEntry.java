// Stand-in for Play services' FIDO2 UvmEntry (one user verification method entry).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 12. */
public final class UvmEntry {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(12);

    public final int userVerificationMethod;
    public final short keyProtectionType;
    public final short matcherProtectionType;

    public UvmEntry(
            int userVerificationMethod,
            short keyProtectionType,
            short matcherProtectionType) {
        this.userVerificationMethod = userVerificationMethod;
        this.keyProtectionType = keyProtectionType;
        this.matcherProtectionType = matcherProtectionType;
    }
}
