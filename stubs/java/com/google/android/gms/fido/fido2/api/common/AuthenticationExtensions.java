// Stand-in for Play services' FIDO2 AuthenticationExtensions (the extensions of a request).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import parcel.EleventhExtension;
import parcel.ExtensionFlagRecord;
import parcel.FifthExtension;
import parcel.ListOfLongBytes;
import parcel.NinthExtension;
import parcel.SeventhExtension;
import parcel.SixthExtension;

/** Read by TypedParcelCreator type 14. */
public final class AuthenticationExtensions {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(14);

    public final FidoAppIdExtension fidoAppIdExtension;
    public final ListOfLongBytes cableAuthenticationExtension;
    public final UserVerificationMethodExtension userVerificationMethodExtension;
    public final FifthExtension googleMultiAssertionExtension;
    public final SixthExtension googleSessionIdExtension;
    public final SeventhExtension googleSilentVerificationExtension;
    public final ExtensionFlagRecord devicePublicKeyExtension;
    public final NinthExtension googleTunnelServerIdExtension;
    public final GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension;
    public final EleventhExtension prfExtension;

    public AuthenticationExtensions(
            FidoAppIdExtension fidoAppIdExtension,
            ListOfLongBytes cableAuthenticationExtension,
            UserVerificationMethodExtension userVerificationMethodExtension,
            FifthExtension googleMultiAssertionExtension,
            SixthExtension googleSessionIdExtension,
            SeventhExtension googleSilentVerificationExtension,
            ExtensionFlagRecord devicePublicKeyExtension,
            NinthExtension googleTunnelServerIdExtension,
            GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension,
            EleventhExtension prfExtension) {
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
