/*
 * Checks that ParcelCreator, built with an integer type, reads the matching parcelable from a
 * parcel, and that codes it cannot read come out as a RuntimeException carrying the real cause.
 * Each case in readsEveryType passes a type number and the parts to write to read, which hands
 * them to SafeParcels.read and compares the text form of the result. The expected strings list
 * each object's fields in name order, so a field id that lands in the wrong member shows up as a
 * changed name=value pair. Types 0 and 3 take a bare value rather than an object built with obj.
 */
package com.google.android.gms.fido.u2f.api.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testutil.SafeParcels.bytes;
import static testutil.SafeParcels.d;
import static testutil.SafeParcels.f;
import static testutil.SafeParcels.field;
import static testutil.SafeParcels.i;
import static testutil.SafeParcels.l;
import static testutil.SafeParcels.list;
import static testutil.SafeParcels.named;
import static testutil.SafeParcels.obj;
import static testutil.SafeParcels.parcel;
import static testutil.SafeParcels.parcelable;
import static testutil.SafeParcels.s;
import static testutil.SafeParcels.z;

import android.location.Location;
import android.net.Uri;
import android.os.Binder;
import android.os.WorkSource;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.SafeParcels;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * Builds a new ParcelCreator for the given type on each call and returns the text
     * SafeParcels.read gives for the parts read through it.
     */
    private static String read(int type, SafeParcels.Part... parts) {
        return SafeParcels.read(new ParcelCreator(type), parts);
    }

    @Test
    public void readsEveryType() {
        // uri feeds the two request-params cases below (types 5 and 7), which both expect
        // appId=a:b; work feeds the three cases that expect WorkSource{}.
        Uri uri = Uri.parse("a:b");
        WorkSource work = new WorkSource();
        // Type 0 reads a bare int rather than a field object, so the 2 written here comes back as
        // the code; the last test shows that 3 is refused.
        assertEquals("ChannelIdValueType{code=2}", read(0, p -> p.writeInt(2)));
        // Field ids 2, 3 and 4 land in type, stringValue and objectValue, so the 1 under id 2
        // becomes a nested ChannelIdValueType with code 1.
        assertEquals("ChannelIdValue{objectValue=e, stringValue=v, type=ChannelIdValueType{code=1}}", read(1, obj(i(2, 1), s(3, "v"), s(4, "e"))));
        assertEquals("KeyHandle{bytes=[1, 2], protocolVersion=t, transports=[Transport{name=usb}], versionCode=3}",
                read(2, obj(i(1, 3), bytes(2, (byte) 1, (byte) 2), s(3, "t"), list(4, p -> p.writeString("usb")))));
        // Type 3 likewise reads one bare string; U2F_V2 is accepted here, while the form with a
        // space is rejected in the last test.
        assertEquals("ProtocolVersion{code=U2F_V2}", read(3, p -> p.writeString("U2F_V2")));
        assertEquals("RegisterRequest{appId=x, challengeValue=[5], protocolVersion=t, versionCode=4}",
                read(4, obj(i(1, 4), s(2, "t"), bytes(3, (byte) 5), s(4, "x"))));
        // The list entries and the channel id value carry only some fields, and the absent ones
        // read as null; for example, the RegisterRequest gets no appId or challengeValue and
        // prints both as null.
        assertEquals("RegisterRequestParams{appId=a:b, channelIdValue=ChannelIdValue{objectValue=null, stringValue=c, "
                        + "type=ChannelIdValueType{code=1}}, displayHint=app, registerRequests=[RegisterRequest{appId=null, "
                        + "challengeValue=null, protocolVersion=r, versionCode=1}], registeredKeys=[RegisteredKey{appId=null, "
                        + "challengeValue=k, keyHandle=null}], requestId=7, timeoutSeconds=1.5}",
                read(5, obj(i(2, 7), d(3, 1.5), parcelable(4, uri), list(5, obj(i(1, 1), s(2, "r"))),
                        list(6, obj(s(3, "k"))), field(7, obj(i(2, 1), s(3, "c"))), s(8, "app"))));
        // The key handle object holds only id 1, so its versionCode is 2 and every other member
        // stays null.
        assertEquals("RegisteredKey{appId=b, challengeValue=a, keyHandle=KeyHandle{bytes=null, protocolVersion=null, "
                        + "transports=null, versionCode=2}}",
                read(6, obj(field(2, obj(i(1, 2))), s(3, "a"), s(4, "b"))));
        // An empty list under id 6 reads as an empty list, not null; id 4 of the channel value
        // fills objectValue while stringValue stays null.
        assertEquals("SignRequestParams{appId=a:b, channelIdValue=ChannelIdValue{objectValue=x, stringValue=null, "
                        + "type=ChannelIdValueType{code=2}}, defaultSignChallenge=[9], displayHint=app, registeredKeys=[], "
                        + "requestId=8, timeoutSeconds=2.5}",
                read(7, obj(i(2, 8), d(3, 2.5), parcelable(4, uri), bytes(5, (byte) 9), list(6),
                        field(7, obj(i(2, 2), s(4, "x"))), s(8, "app"))));
        assertEquals("CountrySpecification{countryCode=DE}", read(8, obj(s(2, "DE"))));
        assertEquals("UserAddressRequest{allowedCountrySpecifications=[CountrySpecification{countryCode=FR}]}", read(9, obj(list(2, obj(s(2, "FR"))))));
        // Id 5 holds an empty object, which still yields an impersonation member printed as zze{}.
        assertEquals("LastLocationRequest{bypass=true, granularity=6, impersonation=zze{}, maxUpdateAgeMillis=5}",
                read(10, obj(l(1, 5), i(2, 6), z(3, true), field(5, obj()))));
        // The boolean under id 6 appears nowhere in the expected text, so only ids 1 to 5 are
        // checked here.
        assertEquals("LocationAvailability{first=2, providers=[ProviderStatus{kind=6, since=8, state=7, until=9}], "
                        + "second=3, status=5, time=4}",
                read(11, obj(i(1, 2), i(2, 3), l(3, 4), i(4, 5), list(5, obj(i(1, 6), i(2, 7), l(3, 8), l(4, 9))),
                        z(6, true))));
        assertEquals("LocationAvailabilityRequest{bypass=true, impersonation=zze{}}", read(12, obj(z(1, true), field(2, obj()))));
        assertEquals("LocationRequest{bypass=true, duration=5, fastestInterval=3, granularity=12, interval=2, maxAge=10, "
                        + "maxDelay=8, maxUpdates=6, minDistance=7.0, priority=100, secondaryInterval=11, source=zze{}, "
                        + "throttle=13, waitAccurate=true, workSource=WorkSource{}}",
                read(13, obj(i(1, 100), l(2, 2), l(3, 3), l(5, 5), i(6, 6), f(7, 7), l(8, 8), z(9, true), l(10, 10),
                        l(11, 11), i(12, 12), i(13, 13), z(15, true), parcelable(16, work), field(17, obj()))));
        // named makes the object print as the given label, so the list entry compares as LOCATION
        // whatever a Location would print by itself.
        Location location = named("LOCATION", new Location("gps"));
        assertEquals("LocationResult{locations=[LOCATION]}",
                read(14, obj(list(1, p -> location.writeToParcel(p, 0)))));
        // The regular expression replaces each nested LocationRequest text with its priority
        // number; this keeps the check to id 1 of the inner object, so 105 shows up as
        // locationRequests=[105].
        assertEquals("LocationSettingsRequest{alwaysShow=true, locationRequests=[105], needBle=true}",
                read(15, obj(list(1, obj(i(1, 105))), z(2, true), z(3, true)))
                        .replaceAll("LocationRequest\\{[^]]*priority=(\\d+)[^]]*}", "$1"));
        // Id 1 of the states object alone sets gpsUsable; together with the next case, this shows
        // that ids 3 and 6 feed the two ble flags.
        assertEquals("LocationSettingsResult{locationSettingsStates=LocationSettingsStates{blePresent=false, "
                        + "bleUsable=false, gpsPresent=false, gpsUsable=true, networkLocationPresent=false, "
                        + "networkLocationUsable=false}, status=Status{code=8, connectionResult=null, message=m, "
                        + "resolution=null}}",
                read(16, obj(field(1, obj(i(1, 8), s(2, "m"))), field(2, obj(z(1, true))))));
        assertEquals("LocationSettingsStates{blePresent=true, bleUsable=true, gpsPresent=false, gpsUsable=true, "
                        + "networkLocationPresent=false, networkLocationUsable=false}",
                read(17, obj(z(1, true), z(3, true), z(6, true))));
        assertEquals("ProviderStatus{kind=2, since=4, state=3, until=5}", read(18, obj(i(1, 2), i(2, 3), l(3, 4), l(4, 5))));
        assertEquals("SleepSegmentRequest{requestedDataType=9, "
                        + "userPreferredSleepWindow=[EventRecord{first=1, fourth=4, second=2, third=3}]}",
                read(19, obj(list(1, obj(i(1, 1), i(2, 2), i(3, 3), i(4, 4))), i(2, 9))));
        assertEquals("EventRecord{first=5, fourth=8, second=6, third=7}", read(20, obj(i(1, 5), i(2, 6), i(3, 7), i(4, 8))));
        // Id 5 carries a raw int array written with writeIntArray rather than an object, and it
        // reads back as codes=[1, 2].
        assertEquals("UpdateRequest{codes=[1, 2], context=c, flag=true, interval=1, name=n, otherFlag=true, tag=t, "
                        + "time=8, workSource=WorkSource{}}",
                read(21, obj(l(1, 1), z(2, true), parcelable(3, work), s(4, "t"),
                        field(5, p -> p.writeIntArray(new int[] {1, 2})), z(6, true), s(7, "n"), l(8, 8), s(9, "c"))));
        assertEquals("ActivityTransition{activityType=1, transitionType=2}", read(22, obj(i(1, 1), i(2, 2))));
        assertEquals("ActivityTransitionRequest{activityTransitions=[ActivityTransition{activityType=3, "
                        + "transitionType=4}], clients=[ClientIdentity{packageName=p, uid=5}], contextAttributionTag=c, tag=t}",
                read(23, obj(list(1, obj(i(1, 3), i(2, 4))), s(2, "t"), list(3, obj(i(1, 5), s(2, "p"))), s(4, "c"))));
        assertEquals("CurrentLocationRequest{bypass=true, durationMillis=4, granularity=2, impersonation=zze{}, "
                        + "maxUpdateAgeMillis=1, priority=3, throttleBehavior=7, workSource=WorkSource{}}",
                read(24, obj(l(1, 1), i(2, 2), i(3, 3), l(4, 4), z(5, true), parcelable(6, work), i(7, 7),
                        field(9, obj()))));
        // Id 1 carries a raw float array printed as values=[1.0, 2.0]; the floats under ids 4, 5,
        // 8 and 9 fill first, second, third and fourth.
        assertEquals("DeviceOrientation{first=4.0, flags=7, fourth=9.0, second=5.0, third=8.0, time=6, values=[1.0, 2.0]}",
                read(25, obj(field(1, p -> p.writeFloatArray(new float[] {1, 2})), f(4, 4), f(5, 5), l(6, 6), i(7, 7),
                        f(8, 8), f(9, 9))));
        assertEquals("DeviceOrientationRequest{samplingPeriodMicros=2, velocityEnabled=true}", read(26, obj(l(2, 2), z(6, true))));
        // A list of one empty object yields one geofence, printed as zzek{}.
        assertEquals("GeofencingRequest{attributionTag=t, initialTrigger=2, parcelableGeofences=[zzek{}]}", read(27, obj(list(1, obj()), i(2, 2), s(4, "t"))));
        assertEquals("CameraPosition{bearing=5.0, target=LatLng{latitude=1.0, longitude=2.0}, tilt=4.0, zoom=3.0}",
                read(28, obj(parcelable(2, new LatLng(1, 2)), f(3, 3), f(4, 4), f(5, 5))));
        // The binder is labelled so that the stamp, nested two levels down under id 6 and then id
        // 2, prints as BINDER.
        Binder binder = named("BINDER", new Binder());
        assertEquals("StrokeStyle{color=3, stamp=StampStyle{binder=BINDER}, toColor=4, visible=true, width=1.5}",
                read(29, obj(f(2, 1.5f), i(3, 3), i(4, 4), z(5, true),
                        field(6, obj(field(2, p -> p.writeStrongBinder(binder)))))));
    }

    @Test
    public void unknownCodesFailWithTheirCause() {
        // Channel id type code 3 is not one of the codes 1 and 2 accepted above; the creator
        // rethrows the failure as a RuntimeException whose cause is the type's own exception.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> new ParcelCreator(0).createFromParcel(parcel(p -> p.writeInt(3))));
        assertTrue(e.getCause() instanceof ChannelIdValue.UnsupportedChannelIdValueTypeException);
        // With a space in place of the underscore, the version string is unknown and fails the
        // same way, with UnsupportedProtocolException as the cause.
        e = assertThrows(RuntimeException.class,
                () -> new ParcelCreator(3).createFromParcel(parcel(p -> p.writeString("U2F V2"))));
        assertTrue(e.getCause() instanceof ProtocolVersion.UnsupportedProtocolException);
    }
}
