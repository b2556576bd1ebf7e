// Stand-in for Play services' FIDO2 AuthenticationExtensionsClientOutputs (the client outputs of the extensions).
package com.google.android.gms.fido.fido2.api.common;

/** Read by TypedParcelCreator type 13. */
public final class AuthenticationExtensionsClientOutputs {
    public final UvmEntries uvmEntries;
    public final zzf devicePublicKeyOutputs;
    public final AuthenticationExtensionsCredPropsOutputs credProps;
    public final zzh prfOutputs;

    public AuthenticationExtensionsClientOutputs(
            UvmEntries uvmEntries,
            zzf devicePublicKeyOutputs,
            AuthenticationExtensionsCredPropsOutputs credProps,
            zzh prfOutputs) {
        this.uvmEntries = uvmEntries;
        this.devicePublicKeyOutputs = devicePublicKeyOutputs;
        this.credProps = credProps;
        this.prfOutputs = prfOutputs;
    }
}
