/*
 * Checks TypedParcelCreator for type numbers 0 to 29. Most types read an object from tagged parts.
 * Types 3, 5, 6, 9 and 11 instead read one raw string, and types 24 and 28 one raw int, which a
 * parser then checks. The first test compares each result's text with an expected string. The
 * second feeds inputs that the parsers reject. It checks which exception is thrown and that the
 * parser's own exception is kept as its cause.
 */
package com.google.android.gms.fido.fido2.api.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static testutil.SafeParcels.bytes;
import static testutil.SafeParcels.d;
import static testutil.SafeParcels.field;
import static testutil.SafeParcels.i;
import static testutil.SafeParcels.l;
import static testutil.SafeParcels.list;
import static testutil.SafeParcels.obj;
import static testutil.SafeParcels.parcel;
import static testutil.SafeParcels.parcelable;
import static testutil.SafeParcels.s;
import static testutil.SafeParcels.z;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcel.ParsedCodeException;
import parcel.ParsedIntCodeException;
import parcel.ParsedIntEnumException;
import parcel.ParsedKeyException;
import parcel.ParsedNameException;
import parcel.ParsedPathException;
import parcel.ParsedTokenException;
import testutil.SafeParcels;

/**
 * Robolectric supplies the Android Uri used for the browser options.
 */
@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    private static String read(int type, SafeParcels.Part... parts) {
        return SafeParcels.read(new TypedParcelCreator(type), parts);
    }

    @Test
    public void readsEveryType() {
        // This prints as a:b in the origin field of types 22 and 23.
        Uri uri = Uri.parse("a:b");
        assertEquals("TitledIdParcel{number=3, value=v}", read(0, obj(s(2, "v"), i(3, 3))));
        // Parts 2 to 10 map to challenge, timeoutSeconds, rpId, allowList, requestId,
        // tokenBinding, requireUserVerification, authenticationExtensions and longRequestId.
        // Inside part 9, part 2 gives fidoAppIdExtension and part 4 gives the user verification
        // extension, while the other extensions stay null.
        assertEquals("PublicKeyCredentialRequestOptions{allowList=[PublicKeyCredentialDescriptor{}], "
                        + "authenticationExtensions=AuthenticationExtensions{cableAuthenticationExtension=null, "
                        + "devicePublicKeyExtension=null, fidoAppIdExtension=FidoAppIdExtension{appId=x}, "
                        + "googleMultiAssertionExtension=null, googleSessionIdExtension=null, "
                        + "googleSilentVerificationExtension=null, googleThirdPartyPaymentExtension=null, "
                        + "googleTunnelServerIdExtension=null, prfExtension=null, "
                        + "userVerificationMethodExtension=UserVerificationMethodExtension{uvm=true}}, challenge=[2], "
                        + "longRequestId=10, requestId=6, requireUserVerification=h, rpId=d, timeoutSeconds=3.5, "
                        + "tokenBinding=TokenBinding{tokenBindingId=b, tokenBindingStatus=a}}",
                read(1, obj(bytes(2, (byte) 2), d(3, 3.5), s(4, "d"), list(5, obj(i(1, 1))), i(6, 6),
                        field(7, obj(s(2, "a"), s(3, "b"))), s(8, "h"),
                        field(9, obj(field(2, obj(s(2, "x"))), field(4, obj(z(1, true))))), l(10, 10))));
        assertEquals("PublicKeyCredentialRpEntity{icon=c, id=a, name=b}",
                read(2, obj(s(2, "a"), s(3, "b"), s(4, "c"))));
        // The dots and dash in "a.b-c" are accepted, while the space in "a b" is rejected in the
        // second test.
        assertEquals("ParsedToken{value=a.b-c}", read(3, p -> p.writeString("a.b-c")));
        assertEquals("PublicKeyCredentialUserEntity{displayName=c, icon=b, id=[2], name=a}",
                read(4, obj(bytes(2, (byte) 2), s(3, "a"), s(4, "b"), s(5, "c"))));
        // A null string is accepted here and prints as an empty value.
        assertEquals("ParsedPath{value=}", read(5, p -> p.writeString(null)));
        assertEquals("ParsedKey{value=k:1}", read(6, p -> p.writeString("k:1")));
        assertEquals("TokenBinding{tokenBindingId=b, tokenBindingStatus=a}", read(7, obj(s(2, "a"), s(3, "b"))));
        assertEquals("UserVerificationMethodExtension{uvm=true}", read(8, obj(z(1, true))));
        assertEquals("ParsedName{value=A name}", read(9, p -> p.writeString("A name")));
        // 70000 prints as 4464, which is 70000 − 65536, so only the low 16 bits of
        // keyProtectionType are kept.
        assertEquals("UvmEntries{uvmEntryList=[UvmEntry{keyProtectionType=4464, matcherProtectionType=3, "
                        + "userVerificationMethod=1}]}",
                read(10, obj(list(1, obj(i(1, 1), i(2, 70000), i(3, 3))))));
        assertEquals("ParsedCode{value=A1}", read(11, p -> p.writeString("A1")));
        // 40000 prints as −25536, which is 40000 − 65536, because the kept 16 bits are read as a
        // signed value.
        assertEquals("UvmEntry{keyProtectionType=-25536, matcherProtectionType=3, userVerificationMethod=1}",
                read(12, obj(i(1, 1), i(2, 40000), i(3, 3))));
        // Fields print in name order, not part order. Part 1 fills uvmEntries, 2 fills
        // devicePublicKeyOutputs, 3 fills credProps and 4 fills prfOutputs. A list part with no
        // items prints as [] rather than null.
        assertEquals("AuthenticationExtensionsClientOutputs{"
                        + "credProps=AuthenticationExtensionsCredPropsOutputs{discoverableCredential=true}, "
                        + "devicePublicKeyOutputs=zzf{devicePublicKey=[1], signature=null}, "
                        + "prfOutputs=zzh{bytes=[2], flag=true}, uvmEntries=UvmEntries{uvmEntryList=[]}}",
                read(13, obj(field(1, obj(list(1))), field(2, obj(bytes(1, (byte) 1))), field(3, obj(z(1, true))),
                        field(4, obj(bytes(2, (byte) 2), z(1, true))))));
        // Part 2 gives the app id extension, part 3 the record list and part 8 the extension with
        // flag=true. The seven parts with no content each still give a non-null object. One of
        // them is the user verification extension, whose uvm stays false.
        assertEquals("AuthenticationExtensions{cableAuthenticationExtension=zzs{records=[zzq{first=null, longValue=1, "
                        + "second=null, third=null}]}, devicePublicKeyExtension=zzu{flag=true}, "
                        + "fidoAppIdExtension=FidoAppIdExtension{appId=x}, googleMultiAssertionExtension=zzz{}, "
                        + "googleSessionIdExtension=zzab{}, googleSilentVerificationExtension=zzad{}, "
                        + "googleThirdPartyPaymentExtension=GoogleThirdPartyPaymentExtension{}, "
                        + "googleTunnelServerIdExtension=zzag{}, prfExtension=zzai{}, "
                        + "userVerificationMethodExtension=UserVerificationMethodExtension{uvm=false}}",
                read(14, obj(field(2, obj(s(2, "x"))), field(3, obj(list(1, obj(l(1, 1))))), field(4, obj()),
                        field(5, obj()), field(6, obj()), field(7, obj()), field(8, obj(z(1, true))), field(9, obj()),
                        field(10, obj()), field(11, obj()))));
        assertEquals("AuthenticationExtensionsCredPropsOutputs{discoverableCredential=true}",
                read(15, obj(z(1, true))));
        // The second byte array is the signature, and it stays null in type 13 where only part 1
        // is supplied.
        assertEquals("zzf{devicePublicKey=[1], signature=[2]}", read(16, obj(bytes(1, (byte) 1), bytes(2, (byte) 2))));
        // Part 1 is the flag and part 2 the bytes, the reverse of their printed order.
        assertEquals("zzh{bytes=[2], flag=true}", read(17, obj(z(1, true), bytes(2, (byte) 2))));
        assertEquals("AuthenticatorAssertionResponse{authenticatorData=[4], clientDataJSON=[3], keyHandle=[2], "
                        + "signature=[5], userHandle=[6]}",
                read(18, obj(bytes(2, (byte) 2), bytes(3, (byte) 3), bytes(4, (byte) 4), bytes(5, (byte) 5),
                        bytes(6, (byte) 6))));
        // The transports are written as a raw string array inside part 5 and print as [a, b].
        assertEquals("AuthenticatorAttestationResponse{attestationObject=[4], clientDataJSON=[3], keyHandle=[2], "
                        + "transports=[a, b]}",
                read(19, obj(bytes(2, (byte) 2), bytes(3, (byte) 3), bytes(4, (byte) 4),
                        field(5, p -> p.writeStringArray(new String[] {"a", "b"})))));
        assertEquals("AuthenticatorErrorResponse{errorCode=2, errorMessage=c, internalErrorCode=4}",
                read(20, obj(i(2, 2), s(3, "c"), i(4, 4))));
        assertEquals("AuthenticatorSelectionCriteria{attachment=b, requireResidentKey=true, requireUserVerification=d, "
                        + "residentKeyRequirement=e}",
                read(21, obj(s(2, "b"), z(3, true), s(4, "d"), s(5, "e"))));
        // The nested part 2 prints as PublicKeyCredentialCreationOptions{} even though it holds a
        // string, because its content does not show in the text.
        assertEquals("BrowserPublicKeyCredentialCreationOptions{clientDataHash=[4], origin=a:b, "
                        + "publicKeyCredentialCreationOptions=PublicKeyCredentialCreationOptions{}}",
                read(22, obj(field(2, obj(s(1, "skipped"))), parcelable(3, uri), bytes(4, (byte) 4))));
        // The nested request options set only part 4, so rpId=t and every other field is null,
        // unlike type 1.
        assertEquals("BrowserPublicKeyCredentialRequestOptions{clientDataHash=[4], origin=a:b, "
                        + "publicKeyCredentialRequestOptions=PublicKeyCredentialRequestOptions{allowList=null, "
                        + "authenticationExtensions=null, challenge=null, longRequestId=null, requestId=null, "
                        + "requireUserVerification=null, rpId=t, timeoutSeconds=null, tokenBinding=null}}",
                read(23, obj(field(2, obj(s(4, "t"))), parcelable(3, uri), bytes(4, (byte) 4))));
        // Code 5 is accepted, while −1 is rejected for this type in the second test.
        assertEquals("ParsedIntCode{code=5}", read(24, p -> p.writeInt(5)));
        assertEquals("zzq{first=[2], longValue=1, second=[3], third=[4]}",
                read(25, obj(l(1, 1), bytes(2, (byte) 2), bytes(3, (byte) 3), bytes(4, (byte) 4))));
        assertEquals("zzs{records=[zzq{first=null, longValue=7, second=null, third=null}]}",
                read(26, obj(list(1, obj(l(1, 7))))));
        assertEquals("zzu{flag=true}", read(27, obj(z(1, true))));
        assertEquals("ParsedIntEnum{code=3}", read(28, p -> p.writeInt(3)));
        assertEquals("FidoAppIdExtension{appId=v}", read(29, obj(s(2, "v"))));
    }

    @Test
    public void parseFailuresKeepTheirCause() {
        // Each row gives a type number, an input that type's parser rejects and the exception
        // class expected as the cause.
        Object[][] cases = {
            {3, "a b", ParsedTokenException.class}, {5, "a//b", ParsedPathException.class},
            {6, "a b", ParsedKeyException.class}, {9, " ", ParsedNameException.class},
            {11, "A-1", ParsedCodeException.class}, {24, -1, ParsedIntCodeException.class},
        };
        for (Object[] c : cases) {
            // String inputs are written as a raw string and int inputs as a raw int, matching what
            // each type reads.
            SafeParcels.Part bad = c[1] instanceof String ? p -> p.writeString((String) c[1]) : p -> p.writeInt((int) c[1]);
            RuntimeException e = assertThrows(RuntimeException.class,
                    () -> new TypedParcelCreator((int) c[0]).createFromParcel(parcel(bad)));
            // The thrown exception must be exactly RuntimeException, not a subclass, with the
            // parser's exception kept as its cause.
            assertEquals(RuntimeException.class, e.getClass());
            assertEquals(c[2], e.getCause().getClass());
        }
        // Type 28 differs: a rejected int surfaces as IllegalArgumentException, still with the
        // parser's exception as its cause.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new TypedParcelCreator(28).createFromParcel(parcel(p -> p.writeInt(-1))));
        assertEquals(ParsedIntEnumException.class, e.getCause().getClass());
    }
}
