/*
 * Checks that ParcelableTypeCreator, given a type number from 0 to 29, reads a parcel into the
 * matching sign-in, identity or account object. The test compares each result's text with an
 * expected string. Nested parts are written inside outer ones, so many cases also show how an
 * inner object is read. They show what an unwritten field prints as: null, false or 0. Several
 * inputs are reused across types: one labelled PendingIntent, one Uri, one Account and one scope
 * part.
 */
package com.google.android.gms.auth.api.identity;

import static org.junit.Assert.assertEquals;
import static testutil.SafeParcels.bundle;
import static testutil.SafeParcels.bytes;
import static testutil.SafeParcels.field;
import static testutil.SafeParcels.i;
import static testutil.SafeParcels.l;
import static testutil.SafeParcels.list;
import static testutil.SafeParcels.named;
import static testutil.SafeParcels.obj;
import static testutil.SafeParcels.parcelable;
import static testutil.SafeParcels.s;
import static testutil.SafeParcels.strings;
import static testutil.SafeParcels.z;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.SafeParcels;

/**
 * Robolectric provides the application context and Android types needed for PendingIntent, Uri and
 * Account.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelableTypeCreatorTest {
    /**
     * A fresh creator is made for each type, so no reader state carries over between cases.
     */
    private static String read(int type, SafeParcels.Part... parts) {
        return SafeParcels.read(new ParcelableTypeCreator(type), parts);
    }

    @Test
    public void readsEveryType() {
        // FLAG_IMMUTABLE supplies the mutability flag that recent Android versions require. The
        // label PI is what every result holding this intent prints, such as pendingIntent=PI,
        // recoveryAction=PI or resolution=PI.
        PendingIntent pi = named("PI", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("x"),
                PendingIntent.FLAG_IMMUTABLE));
        // This prints as its text a:b, in profilePictureUri for type 12 and photoUrl for type 18.
        Uri uri = Uri.parse("a:b");
        // Account prints as "Account {name=n, type=t}" wherever it is read back, in types 19 and
        // 22.
        Account account = new Account("n", "t");
        // Reused for types 18, 19 and 26. Each time it reads back as Scope{scopeUri=s,
        // versionCode=1}.
        SafeParcels.Part scope = obj(i(1, 1), s(2, "s"));
        // Part 1 becomes passwordRequestOptions, 2 becomes googleIdTokenRequestOptions with
        // serverClientId=b, 3 becomes sessionId=c and 5 becomes theme=5. Part 6 becomes
        // passkeysRequestOptions, and 7 becomes passkeyJsonRequestOptions. Part 7 holds only
        // requestJson, so its supported flag stays false.
        assertEquals("BeginSignInRequest{autoSelectEnabled=true, googleIdTokenRequestOptions=GoogleIdTokenRequestOptions{"
                        + "filterByAuthorizedAccounts=false, idTokenDepositionScopes=null, linkedServiceId=null, nonce=null, "
                        + "requestVerifiedPhoneNumber=false, serverClientId=b, supported=true}, "
                        + "passkeyJsonRequestOptions=PasskeyJsonRequestOptions{requestJson=s, supported=false}, "
                        + "passkeysRequestOptions=PasskeysRequestOptions{challenge=null, rpId=null, supported=true}, "
                        + "passwordRequestOptions=PasswordRequestOptions{supported=true}, "
                        + "preferImmediatelyAvailableCredentials=true, sessionId=c, theme=5}",
                read(0, obj(field(1, obj(z(1, true))), field(2, obj(z(1, true), s(2, "b"))), s(3, "c"), z(4, true),
                        i(5, 5), field(6, obj(z(1, true))), field(7, obj(s(2, "s"))), z(8, true))));
        assertEquals("BeginSignInResult{pendingIntent=PI}", read(1, obj(parcelable(1, pi))));
        assertEquals("GetPhoneNumberHintIntentRequest{theme=2}", read(2, obj(i(1, 2))));
        assertEquals("GetSignInIntentRequest{hostedDomainFilter=b, nonce=d, requestVerifiedPhoneNumber=true, serverClientId=a, "
                        + "sessionId=c, theme=6}",
                read(3, obj(s(1, "a"), s(2, "b"), s(3, "c"), s(4, "d"), z(5, true), i(6, 6))));
        // Part 3 gives nonce=c, part 5 gives linkedServiceId=e and the string array in part 6
        // prints as [f].
        assertEquals("GoogleIdTokenRequestOptions{filterByAuthorizedAccounts=true, idTokenDepositionScopes=[f], linkedServiceId=e, "
                        + "nonce=c, requestVerifiedPhoneNumber=true, serverClientId=b, supported=true}",
                read(4, obj(z(1, true), s(2, "b"), s(3, "c"), z(4, true), s(5, "e"), strings(6, "f"), z(7, true))));
        assertEquals("PasskeyJsonRequestOptions{requestJson=b, supported=true}", read(5, obj(z(1, true), s(2, "b"))));
        // A one-byte array prints as its element list, so the challenge shows as [2].
        assertEquals("PasskeysRequestOptions{challenge=[2], rpId=c, supported=true}", read(6, obj(z(1, true), bytes(2, (byte) 2), s(3, "c"))));
        assertEquals("PasswordRequestOptions{supported=true}", read(7, obj(z(1, true))));
        assertEquals("SaveAccountLinkingTokenRequest{scopes=[d], serviceId=c, sessionId=e, theme=6, "
                        + "tokenRequestIntent=PI, tokenType=b}",
                read(8, obj(parcelable(1, pi), s(2, "b"), s(3, "c"), strings(4, "d"), s(5, "e"), i(6, 6))));
        assertEquals("SaveAccountLinkingTokenResult{pendingIntent=PI}", read(9, obj(parcelable(1, pi))));
        // The nested part 1 is read as the same SignInPassword that type 13 reads alone.
        assertEquals("SavePasswordRequest{sessionId=c, signInPassword=SignInPassword{id=a, password=b}, theme=3}",
                read(10, obj(field(1, obj(s(1, "a"), s(2, "b"))), s(2, "c"), i(3, 3))));
        assertEquals("SavePasswordResult{pendingIntent=PI}", read(11, obj(parcelable(1, pi))));
        // Values follow part ids: a for id, b for displayName, and so on. Part 5 carries the Uri,
        // so no "e" appears. The nested part 9 prints as PublicKeyCredential{} even though it
        // holds content.
        assertEquals("SignInCredential{displayName=b, familyName=d, givenName=c, googleIdToken=g, id=a, password=f, "
                        + "phoneNumber=h, profilePictureUri=a:b, publicKeyCredential=PublicKeyCredential{}}",
                read(12, obj(s(1, "a"), s(2, "b"), s(3, "c"), s(4, "d"), parcelable(5, uri), s(6, "f"), s(7, "g"),
                        s(8, "h"), field(9, obj(s(1, "x"))))));
        assertEquals("SignInPassword{id=a, password=b}", read(13, obj(s(1, "a"), s(2, "b"))));
        // The part tagged 1000 becomes versionCode=7. Parts 1 to 5 fill url, httpMethod,
        // timeoutMillis, body and headerBundle.
        assertEquals("ProxyRequest{body=[4], headerBundle=Bundle[{k=v}], httpMethod=2, timeoutMillis=3, url=a, "
                        + "versionCode=7}",
                read(14, obj(s(1, "a"), i(2, 2), l(3, 3), bytes(4, (byte) 4), bundle(5, "k", "v"), i(1000, 7))));
        assertEquals("ProxyResponse{body=[5], googlePlayServicesStatusCode=1, headers=Bundle[{k=v}], recoveryAction=PI, "
                        + "statusCode=3, versionCode=7}",
                read(15, obj(i(1, 1), parcelable(2, pi), i(3, 3), bundle(4, "k", "v"), bytes(5, (byte) 5), i(1000, 7))));
        assertEquals("GoogleSignInOptionsExtensionParcelable{bundle=Bundle[{k=v}], type=2, versionCode=1}",
                read(16, obj(i(1, 1), i(2, 2), bundle(3, "k", "v"))));
        // The nested options carry only a version, so the rest print their defaults. Note that
        // extensions prints {}, not null, while scopes prints null.
        assertEquals("SignInConfiguration{consumerPkgName=b, googleSignInOptions=GoogleSignInOptions{account=null, "
                        + "extensions={}, forceCodeForRefreshToken=false, hostedDomain=null, idTokenRequested=false, "
                        + "logSessionId=null, scopes=null, serverAuthCodeRequested=false, serverClientId=null, versionCode=1}}",
                read(17, obj(s(2, "b"), field(5, obj(i(1, 1))))));
        assertEquals("GoogleSignInAccount{displayName=e, email=d, expirationTimeSecs=8, familyName=l, givenName=k, "
                        + "grantedScopes=[Scope{scopeUri=s, versionCode=1}], id=b, idToken=c, obfuscatedIdentifier=i, "
                        + "photoUrl=a:b, serverAuthCode=g, versionCode=1}",
                read(18, obj(i(1, 1), s(2, "b"), s(3, "c"), s(4, "d"), s(5, "e"), parcelable(6, uri), s(7, "g"),
                        l(8, 8), s(9, "i"), list(10, scope), s(11, "k"), s(12, "l"))));
        // Each extension is keyed by its own type, so the one with type 5 appears under key 5.
        assertEquals("GoogleSignInOptions{account=Account {name=n, type=t}, "
                        + "extensions={5=GoogleSignInOptionsExtensionParcelable{bundle=Bundle[{k=v}], type=5, versionCode=1}}, "
                        + "forceCodeForRefreshToken=true, hostedDomain=h, idTokenRequested=true, logSessionId=j, "
                        + "scopes=[Scope{scopeUri=s, versionCode=1}], serverAuthCodeRequested=true, serverClientId=g, "
                        + "versionCode=1}",
                read(19, obj(i(1, 1), list(2, scope), parcelable(3, account), z(4, true), z(5, true), z(6, true),
                        s(7, "g"), s(8, "h"), list(9, obj(i(1, 1), i(2, 5), bundle(3, "k", "v"))), s(10, "j"))));
        // The nested account carries only its version, so every other field prints null or 0.
        assertEquals("SignInAccount{email=d, googleSignInAccount=GoogleSignInAccount{displayName=null, email=null, "
                        + "expirationTimeSecs=0, familyName=null, givenName=null, grantedScopes=null, id=null, idToken=null, "
                        + "obfuscatedIdentifier=null, photoUrl=null, serverAuthCode=null, versionCode=1}, userId=h}",
                read(20, obj(s(4, "d"), field(7, obj(i(1, 1))), s(8, "h"))));
        assertEquals("AccountChangeEvent{accountName=c, changeData=f, changeType=4, eventIndex=5, id=2, version=1}",
                read(21, obj(i(1, 1), l(2, 2), s(3, "c"), i(4, 4), i(5, 5), s(6, "f"))));
        assertEquals("AccountChangeEventsRequest{account=Account {name=n, type=t}, accountName=c, eventIndex=2, version=1}",
                read(22, obj(i(1, 1), i(2, 2), s(3, "c"), parcelable(4, account))));
        // The inner event sets only part 1, which shows up as version=2 while its other fields
        // stay at default.
        assertEquals("AccountChangeEventsResponse{events=[AccountChangeEvent{accountName=null, changeData=null, "
                        + "changeType=0, eventIndex=0, id=0, version=2}], version=1}",
                read(23, obj(i(1, 1), list(2, obj(i(1, 2))))));
        assertEquals("IntentHolder{intent=Intent { act=x }}", read(24, obj(parcelable(1, new Intent("x")))));
        Binder binder = named("BINDER", new Binder());
        // Type 25 reads a bare strong binder rather than a tagged object.
        assertEquals("BinderHolder{binder=BINDER}", read(25, p -> p.writeStrongBinder(binder)));
        assertEquals("Scope{scopeUri=s, versionCode=1}", read(26, scope));
        // Part 1 gives code=8. The nested part 4 holds only a version and prints as
        // ConnectionResult{code=0}.
        assertEquals("Status{code=8, connectionResult=ConnectionResult{code=0}, message=m, resolution=PI}",
                read(27, obj(i(1, 8), s(2, "m"), parcelable(3, pi), field(4, obj(i(1, 1))))));
        assertEquals("ClientIdentity{packageName=b, uid=1}", read(28, obj(i(1, 1), s(2, "b"))));
        // A list with one empty nested object prints as [MethodInvocation{}].
        assertEquals("TelemetryData{methodInvocations=[MethodInvocation{}], telemetryConfigVersion=1}", read(29, obj(i(1, 1), list(2, obj()))));
    }
}
