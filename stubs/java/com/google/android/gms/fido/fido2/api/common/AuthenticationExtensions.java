// Stand-in for Play services' FIDO2 AuthenticationExtensions (the extensions of a request).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 14. */
public final class AuthenticationExtensions {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(14);

    public final FidoAppIdExtension fidoAppIdExtension;
    public final zzs cableAuthenticationExtension;
    public final UserVerificationMethodExtension userVerificationMethodExtension;
    public final zzz googleMultiAssertionExtension;
    public final zzab googleSessionIdExtension;
    public final zzad googleSilentVerificationExtension;
    public final zzu devicePublicKeyExtension;
    public final zzag googleTunnelServerIdExtension;
    public final GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension;
    public final zzai prfExtension;

    /**
     * Unlike the library class, a Parcelable whose extensions are read through getters, this stub
     * implements no Parcelable and exposes each extension as a public field.
     */
    public AuthenticationExtensions(
            FidoAppIdExtension fidoAppIdExtension,
            zzs cableAuthenticationExtension,
            UserVerificationMethodExtension userVerificationMethodExtension,
            zzz googleMultiAssertionExtension,
            zzab googleSessionIdExtension,
            zzad googleSilentVerificationExtension,
            zzu devicePublicKeyExtension,
            zzag googleTunnelServerIdExtension,
            GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension,
            zzai prfExtension) {
        this.fidoAppIdExtension = fidoAppIdExtension;
        this.cableAuthenticationExtension = cableAuthenticationExtension;
        this.userVerificationMethodExtension = userVerificationMethodExtension;
        this.googleMultiAssertionExtension = googleMultiAssertionExtension;
        this.googleSessionIdExtension = googleSessionIdExtension;
        this.googleSilentVerificationExtension = googleSilentVerificationExtension;
        this.devicePublicKeyExtension = devicePublicKeyExtension;
        this.googleTunnelServerIdExtension = googleTunnelServerIdExtension;
        this.googleThirdPartyPaymentExtension = googleThirdPartyPaymentExtension;
        this.prfExtension = prfExtension;
    }
}
