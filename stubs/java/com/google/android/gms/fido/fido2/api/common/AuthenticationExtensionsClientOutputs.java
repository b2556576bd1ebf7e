// Stand-in for Play services' FIDO2 AuthenticationExtensionsClientOutputs (the client outputs of the extensions).
package com.google.android.gms.fido.fido2.api.common;

import parcel.BytePairRecord;
import parcel.BytesFlagRecord;

/** Read by TypedParcelCreator type 13. */
public final class AuthenticationExtensionsClientOutputs {
    public final UvmEntries uvmEntries;
    public final BytePairRecord devicePublicKeyOutputs;
    public final AuthenticationExtensionsCredPropsOutputs credProps;
    public final BytesFlagRecord prfOutputs;

    public AuthenticationExtensionsClientOutputs(
            UvmEntries uvmEntries,
            BytePairRecord devicePublicKeyOutputs,
            AuthenticationExtensionsCredPropsOutputs credProps,
            BytesFlagRecord prfOutputs) {
        this.uvmEntries = uvmEntries;
        this.devicePublicKeyOutputs = devicePublicKeyOutputs;
        this.credProps = credProps;
        this.prfOutputs = prfOutputs;
    }
}
