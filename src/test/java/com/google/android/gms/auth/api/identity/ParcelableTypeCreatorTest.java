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

@RunWith(RobolectricTestRunner.class)
public class ParcelableTypeCreatorTest {
    private static String read(int type, SafeParcels.Part... parts) {
        return SafeParcels.read(new ParcelableTypeCreator(type), parts);
    }

    @Test
    public void readsEveryType() {
        PendingIntent pi = named("PI", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("x"),
                PendingIntent.FLAG_IMMUTABLE));
        Uri uri = Uri.parse("a:b");
        Account account = new Account("n", "t");
        SafeParcels.Part scope = obj(i(1, 1), s(2, "s"));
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
        assertEquals("GoogleIdTokenRequestOptions{filterByAuthorizedAccounts=true, idTokenDepositionScopes=[f], linkedServiceId=e, "
                        + "nonce=c, requestVerifiedPhoneNumber=true, serverClientId=b, supported=true}",
                read(4, obj(z(1, true), s(2, "b"), s(3, "c"), z(4, true), s(5, "e"), strings(6, "f"), z(7, true))));
        assertEquals("PasskeyJsonRequestOptions{requestJson=b, supported=true}", read(5, obj(z(1, true), s(2, "b"))));
        assertEquals("PasskeysRequestOptions{challenge=[2], rpId=c, supported=true}", read(6, obj(z(1, true), bytes(2, (byte) 2), s(3, "c"))));
        assertEquals("PasswordRequestOptions{supported=true}", read(7, obj(z(1, true))));
        assertEquals("SaveAccountLinkingTokenRequest{field2=b, field3=c, field4=[d], field5=e, field6=6, pendingIntent=PI}",
                read(8, obj(parcelable(1, pi), s(2, "b"), s(3, "c"), strings(4, "d"), s(5, "e"), i(6, 6))));
        assertEquals("SaveAccountLinkingTokenResult{pendingIntent=PI}", read(9, obj(parcelable(1, pi))));
        assertEquals("SavePasswordRequest{sessionId=c, signInPassword=SignInPassword{id=a, password=b}, theme=3}",
                read(10, obj(field(1, obj(s(1, "a"), s(2, "b"))), s(2, "c"), i(3, 3))));
        assertEquals("SavePasswordResult{pendingIntent=PI}", read(11, obj(parcelable(1, pi))));
        assertEquals("SignInCredential{displayName=b, familyName=d, givenName=c, googleIdToken=g, id=a, password=f, "
                        + "phoneNumber=h, profilePictureUri=a:b, publicKeyCredential=AccountExtras{}}",
                read(12, obj(s(1, "a"), s(2, "b"), s(3, "c"), s(4, "d"), parcelable(5, uri), s(6, "f"), s(7, "g"),
                        s(8, "h"), field(9, obj(s(1, "x"))))));
        assertEquals("SignInPassword{id=a, password=b}", read(13, obj(s(1, "a"), s(2, "b"))));
        assertEquals("Payload{bundle=Bundle[{k=v}], bytes=[4], field1=a, field1000=7, field2=2, field3=3}",
                read(14, obj(s(1, "a"), i(2, 2), l(3, 3), bytes(4, (byte) 4), bundle(5, "k", "v"), i(1000, 7))));
        assertEquals("ResponsePayload{bundle=Bundle[{k=v}], bytes=[5], field1=1, field1000=7, field3=3, pendingIntent=PI}",
                read(15, obj(i(1, 1), parcelable(2, pi), i(3, 3), bundle(4, "k", "v"), bytes(5, (byte) 5), i(1000, 7))));
        assertEquals("BundleHolder{bundle=Bundle[{k=v}], field1=1, field2=2}",
                read(16, obj(i(1, 1), i(2, 2), bundle(3, "k", "v"))));
        assertEquals("SignInConfiguration{field2=b, googleSignInOptions=GoogleSignInOptions{account=null, extensions={}, "
                        + "field1=1, field10=null, field4=false, field5=false, field6=false, field7=null, field8=null, "
                        + "scopes=null}}",
                read(17, obj(s(2, "b"), field(5, obj(i(1, 1))))));
        assertEquals("GoogleSignInAccount{field1=1, field11=k, field12=l, field2=b, field3=c, field4=d, field5=e, "
                        + "field7=g, field8=8, field9=i, scopes=[Scope{field1=1, field2=s}], uri=a:b}",
                read(18, obj(i(1, 1), s(2, "b"), s(3, "c"), s(4, "d"), s(5, "e"), parcelable(6, uri), s(7, "g"),
                        l(8, 8), s(9, "i"), list(10, scope), s(11, "k"), s(12, "l"))));
        assertEquals("GoogleSignInOptions{account=Account {name=n, type=t}, "
                        + "extensions={5=BundleHolder{bundle=Bundle[{k=v}], field1=1, field2=5}}, field1=1, field10=j, "
                        + "field4=true, field5=true, field6=true, field7=g, field8=h, scopes=[Scope{field1=1, field2=s}]}",
                read(19, obj(i(1, 1), list(2, scope), parcelable(3, account), z(4, true), z(5, true), z(6, true),
                        s(7, "g"), s(8, "h"), list(9, obj(i(1, 1), i(2, 5), bundle(3, "k", "v"))), s(10, "j"))));
        assertEquals("SignInAccount{field4=d, field8=h, googleSignInAccount=GoogleSignInAccount{field1=1, field11=null, "
                        + "field12=null, field2=null, field3=null, field4=null, field5=null, field7=null, field8=0, "
                        + "field9=null, scopes=null, uri=null}}",
                read(20, obj(s(4, "d"), field(7, obj(i(1, 1))), s(8, "h"))));
        assertEquals("Metadata{field1=1, field2=2, field3=c, field4=4, field5=5, field6=f}",
                read(21, obj(i(1, 1), l(2, 2), s(3, "c"), i(4, 4), i(5, 5), s(6, "f"))));
        assertEquals("AccountRequest{account=Account {name=n, type=t}, field1=1, field2=2, field3=c}",
                read(22, obj(i(1, 1), i(2, 2), s(3, "c"), parcelable(4, account))));
        assertEquals("ListResult{field1=1, metadataList=[Metadata{field1=2, field2=0, field3=null, field4=0, field5=0, "
                        + "field6=null}]}",
                read(23, obj(i(1, 1), list(2, obj(i(1, 2))))));
        assertEquals("IntentHolder{intent=Intent { act=x }}", read(24, obj(parcelable(1, new Intent("x")))));
        Binder binder = named("BINDER", new Binder());
        assertEquals("BinderHolder{binder=BINDER}", read(25, p -> p.writeStrongBinder(binder)));
        assertEquals("Scope{field1=1, field2=s}", read(26, scope));
        assertEquals("Status{code=8, connectionResult=ConnectionResult{code=0}, message=m, resolution=PI}",
                read(27, obj(i(1, 8), s(2, "m"), parcelable(3, pi), field(4, obj(i(1, 1))))));
        assertEquals("ClientIdentity{packageName=b, uid=1}", read(28, obj(i(1, 1), s(2, "b"))));
        assertEquals("TelemetryData{methodInvocations=[MethodInvocation{}], telemetryConfigVersion=1}", read(29, obj(i(1, 1), list(2, obj()))));
    }
}
