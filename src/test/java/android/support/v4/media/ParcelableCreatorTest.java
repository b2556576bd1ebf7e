/*
 * Feeds hand-written parcels to ParcelableCreator for each type code from 0 to 29 and compares the
 * text of the object read, which spells out its fields, with the expected string. Types 23 to 29
 * are built with SafeParcels helpers in the SafeParcel layout of field ids and sizes. The other
 * types use plain Parcel writes, whose order must match the order each type reads. A second test
 * checks that SafeParcel-framed types stop at the declared object end.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testutil.SafeParcels.bundle;
import static testutil.SafeParcels.bytes;
import static testutil.SafeParcels.field;
import static testutil.SafeParcels.i;
import static testutil.SafeParcels.l;
import static testutil.SafeParcels.list;
import static testutil.SafeParcels.named;
import static testutil.SafeParcels.obj;
import static testutil.SafeParcels.parcel;
import static testutil.SafeParcels.parcelable;
import static testutil.SafeParcels.s;
import static testutil.SafeParcels.strings;
import static testutil.SafeParcels.z;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ResultReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import testutil.SafeParcels;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {
    /**
     * The parts are written in the order given, which must be the order the chosen type reads
     * them.
     */
    private static String read(int type, SafeParcels.Part... parts) {
        return SafeParcels.read(new ParcelableCreator(type), parts);
    }

    @Test
    public void readsEveryType() {
        // named labels the pending intent so it shows as PI in the expected strings of types 26
        // and 29.
        PendingIntent pi = named("PI", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("x"),
                PendingIntent.FLAG_IMMUTABLE));
        MediaDescription plain = new MediaDescription.Builder().setMediaId("m").setTitle("t").build();
        Bundle extras = new Bundle();
        // Type 1 takes the media URI out of this extras key: the expected text shows mediaUri=u:1
        // and only k=v left in extras.
        extras.putParcelable("android.support.v4.media.description.MEDIA_URI", Uri.parse("u:1"));
        extras.putString("k", "v");
        MediaDescription withUri = new MediaDescription.Builder().setMediaId("m").setExtras(extras).build();
        // Type 0 reads the flags int 2 before the description.
        assertEquals("MediaBrowserCompat$MediaItem{description=MediaDescriptionCompat{description=null, extras=null, "
                        + "iconBitmap=null, iconUri=null, mDescriptionFwk=t, null, null, mediaId=m, mediaUri=null, "
                        + "subtitle=null, title=t}, flags=2}",
                read(0, p -> p.writeInt(2), p -> plain.writeToParcel(p, 0)));
        assertEquals("MediaDescriptionCompat{description=null, extras=Bundle[{k=v}], iconBitmap=null, iconUri=null, "
                        + "mDescriptionFwk=null, null, null, mediaId=m, mediaUri=u:1, subtitle=null, title=null}",
                read(1, p -> withUri.writeToParcel(p, 0)));
        Bundle metadata = new Bundle();
        metadata.putString("k", "v");
        assertEquals("MediaMetadataCompat{bundle=Bundle[{k=v}]}", read(2, p -> p.writeBundle(metadata)));
        // Type 3 reads the rating style int first, then the float value.
        assertEquals("RatingCompat{ratingStyle=3, ratingValue=4.5}", read(3, p -> p.writeInt(3), p -> p.writeFloat(4.5f)));
        assertEquals("MediaSessionCompat$QueueItem{description=t, null, null, id=9}",
                read(4, p -> plain.writeToParcel(p, 0), p -> p.writeLong(9)));
        // ResultReceiver's text ends in an identity hash, so only the prefix is compared.
        assertTrue(read(5, p -> new ResultReceiver(null).writeToParcel(p, 0))
                .startsWith("MediaSessionCompat$ResultReceiverWrapper{mResultReceiver=android.os.ResultReceiver@"));
        assertEquals("MediaSessionCompat$Token{token=a:b}", read(6, p -> p.writeParcelable(Uri.parse("a:b"), 0)));
        assertEquals("ParcelableVolumeInfo{audioStream=5, controlType=2, currentVolume=4, maxVolume=3, volumeType=1}",
                read(7, p -> p.writeInt(1), p -> p.writeInt(2), p -> p.writeInt(3), p -> p.writeInt(4), p -> p.writeInt(5)));
        // Type 8 reads the state int, the position long and the speed float, in that order.
        assertEquals("PlaybackStateCompat{position=4, speed=1.5, state=3}",
                read(8, p -> p.writeInt(3), p -> p.writeLong(4), p -> p.writeFloat(1.5f)));
        assertEquals("ParcelableEntry{key=k, value=v}", read(9, p -> p.writeString("k"), p -> p.writeValue("v")));
        // Type 10 reads the result code, then an int marking whether an Intent follows: 1 with an
        // Intent gives data=Intent { act=x }, and 0 with nothing after it gives data=null.
        assertEquals("ActivityResult{data=Intent { act=x }, resultCode=-1}",
                read(10, p -> p.writeInt(-1), p -> p.writeInt(1), p -> new Intent("x").writeToParcel(p, 0)));
        assertEquals("ActivityResult{data=null, resultCode=5}", read(10, p -> p.writeInt(5), p -> p.writeInt(0)));
        IntentSender sender = named("SENDER", new IntentSender((IBinder) new Binder()));
        assertEquals("IntentSenderRequest{fillInIntent=Intent { act=y }, flagsMask=1, flagsValues=2, intentSender=SENDER}",
                read(11, p -> p.writeParcelable(sender, 0), p -> p.writeParcelable(new Intent("y"), 0),
                        p -> p.writeInt(1), p -> p.writeInt(2)));
        // Types 12 and 13 first read a parent state parcelable, written here as null, before their
        // own field.
        assertEquals("AppCompatSpinner$SavedState{mShowDropdown=true}", read(12, p -> p.writeParcelable(null, 0), p -> p.writeByte((byte) 1)));
        assertEquals("NestedScrollView$SavedState{scrollPosition=7}", read(13, p -> p.writeParcelable(null, 0), p -> p.writeInt(7)));
        // record and launch are used alone for types 14 and 16 and also nested inside type 17
        // through typed.
        SafeParcels.Part record = p -> {
            p.writeIntArray(new int[] {1, 2});
            p.writeString("n");
        };
        SafeParcels.Part launch = p -> {
            p.writeString("w");
            p.writeInt(3);
        };
        assertEquals("BackStackRecordState{mName=n, mOps=[1, 2]}", read(14, record));
        assertEquals("BackStackState{mFragments=[f]}", read(15, p -> p.writeStringList(List.of("f"))));
        assertEquals("FragmentManager$LaunchedFragmentInfo{mRequestCode=3, mWho=w}", read(16, launch));
        // The parts of type 17 follow its read order: active list, added list, back stack, index
        // 4, primary nav who, state keys, states and launched fragments.
        assertEquals("FragmentManagerState{mActive=[a], mAdded=[b], mBackStack=[BackStackRecordState{mName=n, mOps=[1, 2]}], "
                        + "mBackStackIndex=4, mBackStackStateKeys=[f], mBackStackStates=[BackStackState{mFragments=[g]}], "
                        + "mLaunchedFragments=[FragmentManager$LaunchedFragmentInfo{mRequestCode=3, mWho=w}], "
                        + "mPrimaryNavActiveWho=e}",
                read(17, p -> p.writeStringList(List.of("a")), p -> p.writeStringList(List.of("b")),
                        typed(record), p -> p.writeInt(4), p -> p.writeString("e"), p -> p.writeStringList(List.of("f")),
                        typed(p -> p.writeStringList(List.of("g"))), typed(launch)));
        assertEquals("FragmentState{mClassName=C, mWho=w}", read(18, p -> p.writeString("C"), p -> p.writeString("w")));
        // Reads anchor position 1 and offset 2, then the int 1 as mAnchorLayoutFromEnd=true.
        assertEquals("LinearLayoutManager$SavedState{mAnchorLayoutFromEnd=true, mAnchorOffset=2, mAnchorPosition=1}",
                read(19, p -> p.writeInt(1), p -> p.writeInt(2), p -> p.writeInt(1)));
        assertEquals("StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem{mGapDir=2, mGapPerSpan=[5, 6], "
                        + "mHasUnwantedGapAfter=true, mPosition=1}", read(20, p -> p.writeInt(1), p -> p.writeInt(2),
                p -> p.writeInt(1), p -> p.writeInt(2), p -> p.writeIntArray(new int[] {5, 6})));
        assertEquals("StaggeredGridLayoutManager$SavedState{mAnchorLayoutFromEnd=false, mAnchorPosition=1, mFullSpanItems=[x], "
                        + "mLastLayoutRTL=true, mReverseLayout=true, mSpanLookup=null, mSpanLookupSize=0, mSpanOffsets=[7], "
                        + "mSpanOffsetsSize=1, mVisibleAnchorPosition=2}",
                read(21, p -> p.writeInt(1), p -> p.writeInt(2), p -> p.writeInt(1), p -> p.writeIntArray(new int[] {7}),
                        p -> p.writeInt(0), p -> p.writeInt(1), p -> p.writeInt(0), p -> p.writeInt(1),
                        p -> p.writeList(new ArrayList<>(List.of("x")))));
        assertEquals("ParcelImpl{value=v}", read(22, p -> p.writeValue("v")));
        // From type 23 on, obj builds a SafeParcel object whose fields carry ids, and fieldIds in
        // the expected text lists the ids that were read. So MixedParcel shows [1, 2, 3, 4], while
        // its nested StringsParcel shows only [1].
        assertEquals("MixedParcel{entries=[StringsParcel{fieldIds=[1], first=null, second=null, third=null, triple=null, "
                        + "value=9}], fieldIds=[1, 2, 3, 4], firstInt=1, lists=ListsParcel{fifth=null, first=null, "
                        + "fourth=null, second=null, third=null, value=4}, secondInt=3}",
                read(23, obj(i(1, 1), list(2, obj(i(1, 9))), i(3, 3), field(4, obj(i(1, 4))))));
        // Fields 2 to 6 are one-string lists that land in first through fifth, in id order.
        assertEquals("ListsParcel{fifth=[e], first=[a], fourth=[d], second=[b], third=[c], value=1}",
                read(24, obj(i(1, 1), strings(2, "a"), strings(3, "b"), strings(4, "c"), strings(5, "d"),
                        strings(6, "e"))));
        // Field 2 holds a nested TripleParcel with only field 1 set, so its other fields keep
        // their defaults: secondInt=0 and nulls.
        assertEquals("StringsParcel{fieldIds=[1, 2, 3, 4, 5], first=a, second=b, third=c, triple=TripleParcel{bytes=null, "
                        + "deviceMetaData=null, fieldIds=[1], firstInt=3, pendingIntent=null, secondInt=0, text=null}, value=2}",
                read(25, obj(i(1, 2), field(2, obj(i(1, 3))), s(3, "a"), s(4, "b"), s(5, "c"))));
        // Field 6 nests a DeviceMetaData with only versionCode set, so its flags stay false and
        // minAgeOfLockScreen stays 0.
        assertEquals("TripleParcel{bytes=[4], deviceMetaData=DeviceMetaData{challengeAllowed=false, "
                        + "lockScreenSolved=false, minAgeOfLockScreen=0, versionCode=6}, fieldIds=[1, 2, 3, 4, 5, 6], "
                        + "firstInt=1, pendingIntent=PI, secondInt=3, text=t}",
                read(26, obj(i(1, 1), s(2, "t"), i(3, 3), bytes(4, (byte) 4), parcelable(5, pi), field(6, obj(i(1, 6))))));
        assertEquals("DeviceMetaData{challengeAllowed=true, lockScreenSolved=true, minAgeOfLockScreen=3, versionCode=1}",
                read(27, obj(i(1, 1), z(2, true), l(3, 3), z(4, true))));
        // Field 1 is a list of one nested Scope object, and bundle(9, "k", "v") becomes
        // resourceParameters.
        assertEquals("AuthorizationRequest{account=Account {name=n, type=t}, forceCodeForRefreshToken=true, "
                        + "hostedDomain=b, idTokenRequested=true, offlineAccess=true, requestedScopes=[Scope{scopeUri=s, "
                        + "versionCode=1}], resourceParameters=Bundle[{k=v}], serverClientId=a, sessionId=c}",
                read(28, obj(list(1, obj(i(1, 1), s(2, "s"))), s(2, "a"), z(3, true), z(4, true),
                        parcelable(5, new Account("n", "t")), s(6, "b"), s(7, "c"), z(8, true), bundle(9, "k", "v"))));
        // Field 5 nests a GoogleSignInAccount with only versionCode 1 set.
        assertEquals("AuthorizationResult{accessToken=b, googleSignInAccount=GoogleSignInAccount{displayName=null, "
                        + "email=null, expirationTimeSecs=0, familyName=null, givenName=null, grantedScopes=null, id=null, "
                        + "idToken=null, obfuscatedIdentifier=null, photoUrl=null, serverAuthCode=null, versionCode=1}, "
                        + "grantedScopes=[l], idToken=c, pendingIntent=PI, serverAuthCode=a}",
                read(29, obj(s(1, "a"), s(2, "b"), s(3, "c"), strings(4, "l"), field(5, obj(i(1, 1))),
                        parcelable(6, pi))));
    }

    @Test
    public void fieldsPastTheObjectEndFail() {
        // Runs for the three SafeParcel types 23, 25 and 26, each given the same short object.
        for (int type : new int[] {23, 25, 26}) {
            // The object ends after field 1's header, so reading its int passes the end.
            Parcel parcel = parcel(p -> p.writeInt(0xFFFF0000 | 20293), p -> p.writeInt(4), p -> p.writeInt((4 << 16) | 1),
                    p -> p.writeInt(7));
            // The header int sits at 0 and the object length 4 at 4, so data starts at 8 and ends
            // at 8 + 4 = 12. Field 1's header at 8 to 12 declares 4 bytes, and reading them at 12
            // passes the end, which the reader reports as an overread.
            ParseException e = assertThrows(ParseException.class, () -> new ParcelableCreator(type).createFromParcel(parcel));
            assertTrue(e.getMessage(), e.getMessage().startsWith("Overread allowed size end=12"));
        }
    }

    /** A typed array or list of one item. */
    private static SafeParcels.Part typed(SafeParcels.Part item) {
        // Matches a typed list or array of one item: the count 1, then 1 marking a non-null item,
        // then the item itself.
        return p -> {
            p.writeInt(1);
            p.writeInt(1);
            item.write(p);
        };
    }
}
