/*
 * Maps one type index to a Parcelable.Creator that reads one object from a Parcel and allocates
 * arrays of the matching class. Branches 0 to 22 read positional fields in a fixed order, often
 * through the target class's own constructor, and some nest other creators, as type 0 does when
 * the media item constructor runs a type 1 creator on the same parcel. Branches 23 to 28 and the
 * default read the SafeParcelReader layout: an object header gives the end position, then tagged
 * fields follow in any order, and unknown ids are skipped. The index is the only state, so one
 * instance can serve repeated calls.
 */
package android.support.v4.media;

import entries.ParcelableEntry;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.fragment.app.BackStackRecordState;
import androidx.fragment.app.BackStackState;
import androidx.fragment.app.FragmentManager$LaunchedFragmentInfo;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.FragmentState;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import androidx.recyclerview.widget.LinearLayoutManager$SavedState;
import androidx.recyclerview.widget.StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem;
import androidx.recyclerview.widget.StaggeredGridLayoutManager$SavedState;
import androidx.versionedparcelable.ParcelImpl;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import androidx.appcompat.widget.AppCompatSpinner$SavedState;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

import java.util.ArrayList;
import java.util.HashSet;

import auth.ListsParcel;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import auth.MixedParcel;
import auth.StringsParcel;
import auth.TripleParcel;

import androidx.core.widget.NestedScrollView$SavedState;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.auth.api.identity.AuthorizationResult;


/**
 * Shared creator; the type index picks which parcelable class is read and allocated.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. Values 0 to 28 each pick one class, and every other value, including
     * negatives, falls to the AuthorizationResult branch in both methods.
     */
    public final int type;

    /**
     * No range check is made here, so any int is accepted and the choice of class is settled only
     * when one of the two methods switches on it.
     */
    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Each branch reads fields in exactly the order the writer wrote them, so reordering any read
     * shifts every later value. Each call consumes one object from the parcel's current position.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Declared ahead of the switch but used only by type 10, which passes it to ActivityResult
        // whether or not an Intent was read.
        Object resultIntent = null;
        // Every case either returns or throws, so no branch falls through into the next one's
        // reads.
        switch (this.type) {
            case 0:
                // The item's constructor reads its flags int and then hands the same parcel to a
                // type 1 creator, so the description's bytes must directly follow the flags.
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // The framework description is decoded first. If its creator returns null, this
                // branch returns null instead of a compat object.
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                if (createFromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    // Text and image fields are copied as they are; only the extras and the media
                    // URI get extra handling below.
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri uri = null;
                    // With no extras there is nothing to look up, uri stays null, and the
                    // description's own media URI is used further down.
                    if (extras != null) {
                        // The extras may hold a parcelled Uri, so the loader has to be set before
                        // getParcelable is called.
                        extras.setClassLoader(MediaSessionCompat.class.getClassLoader());
                        // The value is cast to Uri, so anything else stored under this key fails
                        // with a ClassCastException.
                        uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    // A null uri leaves the extras untouched, including a null-bundle flag if one
                    // was present.
                    if (uri != null) {
                        // A bundle holding only the URI and the null-bundle flag (size 2) existed
                        // just to carry the URI, so null extras are restored. Otherwise both
                        // helper keys are removed and the remaining extras are kept.
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            // Example: extras holding the URI key and one app key but no flag also
                            // have size 2, yet take this path, so the compat extras end up holding
                            // just the app key.
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        } else {
                            // The compat object then carries null extras even though the framework
                            // description had a bundle.
                            extras = null;
                        }
                    }
                    // With no URI in the extras, the description's own media URI is used.
                    if (uri == null) {
                        uri = mediaDescription.getMediaUri();
                    }
                    // Receives the cleaned extras and the chosen URI; every other argument is the
                    // framework value read above.
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri);
                    // Keeps the decoded framework object next to the compat copy of its fields.
                    mediaDescriptionCompat.mDescriptionFwk = createFromParcel;
                    return mediaDescriptionCompat;
                }
                return null;
            case 2:
                // Reads a single bundle with MediaMetadataCompat's class loader, so the types
                // inside it resolve against that loader.
                return new MediaMetadataCompat(parcel);
            case 3:
                // The int is read before the float, and swapping the two reads misreads both
                // values.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                // All reading for this type is left to the queue item's constructor.
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                // Built with the no-arg constructor; its only field is set from the receiver that
                // the framework creator decodes from the same parcel.
                MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
                wrapper.mResultReceiver = (ResultReceiver) ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            case 6:
                // A null loader leaves class resolution to the parcel's default loader.
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 7:
                // Built with the no-arg constructor and filled field by field, consuming five ints
                // in total.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Fields are filled in stream order, which differs from their declaration order: the
                // fifth int goes to audioStream.
                parcelableVolumeInfo.volumeType = parcel.readInt();
                parcelableVolumeInfo.controlType = parcel.readInt();
                parcelableVolumeInfo.maxVolume = parcel.readInt();
                parcelableVolumeInfo.currentVolume = parcel.readInt();
                parcelableVolumeInfo.audioStream = parcel.readInt();
                return parcelableVolumeInfo;
            case 8:
                // The whole state is read inside the PlaybackStateCompat constructor.
                return new PlaybackStateCompat(parcel);
            case 9:
                return new ParcelableEntry(parcel);
            case 10:
                // Throws before any byte is read when the parcel is null, so the stream position
                // is left unchanged.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The result code is the first int in the stream even though it is the second
                // constructor argument.
                int resultCode = parcel.readInt();
                // An int flag comes before the optional Intent. Zero means no Intent was written,
                // and the result intent stays null.
                if (parcel.readInt() != 0) {
                    resultIntent = Intent.CREATOR.createFromParcel(parcel);
                }
                // Argument order differs from read order: the Intent, possibly null, comes first,
                // then the code read before it.
                return new ActivityResult((Intent) resultIntent, resultCode);
            case 11:
                // The same null check as type 10, with a different parameter name in its message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The sender must be present. The Intent that follows may be null, and the two
                // trailing ints are passed on in stream order.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // Throws a NullPointerException when the sender reads as null, so a missing sender
                // fails instead of producing a request.
                kotlin.jvm.internal.Intrinsics.checkNotNull(senderParcelable);
                // Java evaluates arguments left to right, so the Intent is read before the two
                // ints, and the first of those ints becomes the third argument.
                return new IntentSenderRequest((IntentSender) senderParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 12:
                AppCompatSpinner$SavedState spinnerState = new AppCompatSpinner$SavedState(parcel);
                // The constructor consumes its part of the stream first and this byte follows it.
                // Any nonzero value reads as true.
                spinnerState.mShowDropdown = parcel.readByte() != 0;
                return spinnerState;
            case 13:
                NestedScrollView$SavedState scrollState = new NestedScrollView$SavedState(parcel);
                // This int is read only after the constructor has consumed its own data.
                scrollState.scrollPosition = parcel.readInt();
                return scrollState;
            case 14:
                // Both fragment back-stack types read their whole state in their own constructors.
                return new BackStackRecordState(parcel);
            case 15:
                return new BackStackState(parcel);
            case 16:
                // Filled with the no-arg constructor: a string and then an int; mWho is null when
                // a null string was written.
                FragmentManager$LaunchedFragmentInfo launchedFragmentInfo = new FragmentManager$LaunchedFragmentInfo();
                launchedFragmentInfo.mWho = parcel.readString();
                launchedFragmentInfo.mRequestCode = parcel.readInt();
                return launchedFragmentInfo;
            case 17:
                FragmentManagerState fragmentManagerState = new FragmentManagerState();
                // Defaults are set before reading, and the reads below overwrite each of them in
                // the writer's order.
                fragmentManagerState.mPrimaryNavActiveWho = null;
                fragmentManagerState.mBackStackStateKeys = new ArrayList<>();
                fragmentManagerState.mBackStackStates = new ArrayList<>();
                // The two string lists come first, and createStringArrayList gives null when a
                // null list was written.
                fragmentManagerState.mActive = parcel.createStringArrayList();
                fragmentManagerState.mAdded = parcel.createStringArrayList();
                // Each array element is read by BackStackRecordState.CREATOR, which consumes its
                // own length prefix.
                fragmentManagerState.mBackStack = (BackStackRecordState[]) parcel.createTypedArray(BackStackRecordState.CREATOR);
                // Read after the three collections; moving this read would shift every later
                // field.
                fragmentManagerState.mBackStackIndex = parcel.readInt();
                fragmentManagerState.mPrimaryNavActiveWho = parcel.readString();
                fragmentManagerState.mBackStackStateKeys = parcel.createStringArrayList();
                // Elements are read with BackStackState.CREATOR, the class that type 15 also
                // builds.
                fragmentManagerState.mBackStackStates = parcel.createTypedArrayList(BackStackState.CREATOR);
                fragmentManagerState.mLaunchedFragments = parcel.createTypedArrayList(FragmentManager$LaunchedFragmentInfo.CREATOR);
                return fragmentManagerState;
            case 18:
                return new FragmentState(parcel);
            case 19:
                // Three ints are consumed: anchor position, anchor offset, then the boolean.
                LinearLayoutManager$SavedState linearSavedState = new LinearLayoutManager$SavedState();
                linearSavedState.mAnchorPosition = parcel.readInt();
                linearSavedState.mAnchorOffset = parcel.readInt();
                // Booleans are stored as ints, and only 1 reads as true.
                linearSavedState.mAnchorLayoutFromEnd = parcel.readInt() == 1;
                return linearSavedState;
            case 20:
                // Its constructor takes no parcel, so all five parts below are read here.
                StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem fullSpanItem = new StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem();
                fullSpanItem.mPosition = parcel.readInt();
                fullSpanItem.mGapDir = parcel.readInt();
                // As in the linear layout state, only 1 reads as true; 2 reads as false.
                fullSpanItem.mHasUnwantedGapAfter = parcel.readInt() == 1;
                // A count of zero or less means no array follows, and the field is left unset.
                // Otherwise readIntArray reads its own length prefix, which must equal the count:
                // for a count of 3 the stream holds 3, then 3 again, then three ints.
                int itemCount = parcel.readInt();
                if (itemCount > 0) {
                    int[] items = new int[itemCount];
                    fullSpanItem.mGapPerSpan = items;
                    parcel.readIntArray(items);
                }
                return fullSpanItem;
            case 21:
                // Two ints, two count-and-array pairs, three booleans and a list, read in that
                // order.
                StaggeredGridLayoutManager$SavedState staggeredSavedState = new StaggeredGridLayoutManager$SavedState();
                staggeredSavedState.mAnchorPosition = parcel.readInt();
                staggeredSavedState.mVisibleAnchorPosition = parcel.readInt();
                // There are two count-and-array pairs, each following the rule of the case above.
                // They are followed by three int-encoded booleans and a list.
                int firstCount = parcel.readInt();
                // The size is stored even when it is zero or negative, while the array stays
                // unset; a count of 0 gives size 0 and no array.
                staggeredSavedState.mSpanOffsetsSize = firstCount;
                if (firstCount > 0) {
                    int[] firstValues = new int[firstCount];
                    staggeredSavedState.mSpanOffsets = firstValues;
                    parcel.readIntArray(firstValues);
                }
                int secondCount = parcel.readInt();
                // Follows the same rule as the first pair: the size is kept, and the array is set
                // only for a positive count.
                staggeredSavedState.mSpanLookupSize = secondCount;
                if (secondCount > 0) {
                    int[] secondValues = new int[secondCount];
                    staggeredSavedState.mSpanLookup = secondValues;
                    parcel.readIntArray(secondValues);
                }
                // The three booleans are read in this order, and each accepts only 1 as true.
                staggeredSavedState.mReverseLayout = parcel.readInt() == 1;
                staggeredSavedState.mAnchorLayoutFromEnd = parcel.readInt() == 1;
                staggeredSavedState.mLastLayoutRTL = parcel.readInt() == 1;
                // List elements resolve with FullSpanItem's class loader, the class that type 20
                // builds.
                staggeredSavedState.mFullSpanItems = parcel.readArrayList(StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem.class.getClassLoader());
                return staggeredSavedState;
            case 22:
                // The versioned parcel wrapper reads itself from the parcel in its constructor.
                return new ParcelImpl(parcel);
            case 23:
                // Everything from here up to mixedEnd belongs to this object, and each field
                // starts with an int header.
                int mixedEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults that remain when a field id never appears: zero for the ints and null
                // for both objects.
                int mixedFirstInt = 0;
                int mixedSecondInt = 0;
                ArrayList mixedEntries = null;
                ListsParcel mixedLists = null;
                // Holds the ids of the fields that actually appeared. An absent field keeps its
                // default value here and is missing from the set.
                HashSet mixedFieldIds = new HashSet();
                // Each field reader advances the position past its field, and the loop stops once
                // the position reaches or passes the end.
                while (parcel.dataPosition() < mixedEnd) {
                    int mixedHeader = parcel.readInt();
                    // Only the low 16 bits of the header pick the field, so a header of 0x00100003
                    // selects field 3. A repeated id overwrites the earlier value, and the set
                    // still holds the id once.
                    switch ((char) mixedHeader) {
                        case 1:
                            // Each reader is given the header so it can use the field size that
                            // header encodes.
                            mixedFirstInt = SafeParcelReader.readInt(mixedHeader, parcel);
                            mixedFieldIds.add(1);
                            break;
                        case 2:
                            // Elements of field 2 are read with StringsParcel.CREATOR, and field 4
                            // below with ListsParcel.CREATOR.
                            mixedEntries = SafeParcelReader.createTypedList(parcel, mixedHeader, StringsParcel.CREATOR);
                            mixedFieldIds.add(2);
                            break;
                        case 3:
                            mixedSecondInt = SafeParcelReader.readInt(mixedHeader, parcel);
                            mixedFieldIds.add(3);
                            break;
                        case 4:
                            mixedLists = (ListsParcel) SafeParcelReader.createParcelable(parcel, mixedHeader, ListsParcel.CREATOR);
                            mixedFieldIds.add(4);
                            break;
                        default:
                            // A field id outside 1 to 4 is stepped over by its encoded size
                            // instead of ending the read, and it is not added to the id set.
                            SafeParcelReader.skipUnknownField(mixedHeader, parcel);
                            break;
                    }
                }
                // Stopping past the end bound means a field read overran this object. That case is
                // thrown instead of returned.
                if (parcel.dataPosition() == mixedEnd) {
                    // Receives the id set followed by the four values in field-id order.
                    return new MixedParcel(mixedFieldIds, mixedFirstInt, mixedEntries, mixedSecondInt, mixedLists);
                }
                // The message carries the end position, and the parcel is passed to the exception.
                throw new ParseException("Overread allowed size end=" + mixedEnd, parcel);
            case 24:
                // Same header layout as above, but no id set is kept. An absent field therefore
                // cannot be told apart from one holding its default.
                int listsEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults: zero for the int and null for each of the five lists.
                int listsInt = 0;
                ArrayList firstList = null;
                ArrayList secondList = null;
                ArrayList thirdList = null;
                ArrayList fourthList = null;
                ArrayList fifthList = null;
                while (parcel.dataPosition() < listsEnd) {
                    int listsHeader = parcel.readInt();
                    switch ((char) listsHeader) {
                        case 1:
                            listsInt = SafeParcelReader.readInt(listsHeader, parcel);
                            break;
                        case 2:
                            // Fields 2 to 6 are five string lists in id order; an id outside 1 to
                            // 6 is skipped.
                            firstList = SafeParcelReader.createStringList(listsHeader, parcel);
                            break;
                        case 3:
                            secondList = SafeParcelReader.createStringList(listsHeader, parcel);
                            break;
                        case 4:
                            thirdList = SafeParcelReader.createStringList(listsHeader, parcel);
                            break;
                        case 5:
                            fourthList = SafeParcelReader.createStringList(listsHeader, parcel);
                            break;
                        case 6:
                            fifthList = SafeParcelReader.createStringList(listsHeader, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(listsHeader, parcel);
                            break;
                    }
                }
                // The end-position check here goes through the helper, instead of the inline
                // comparison used by the id-tracking types.
                SafeParcelReader.ensureAtEnd(listsEnd, parcel);
                // Arguments follow field-id order, from the int of field 1 to the list of field 6.
                return new ListsParcel(listsInt, firstList, secondList, thirdList, fourthList, fifthList);
            case 25:
                // Same tagged layout as type 23, and like it this type keeps an id set of the
                // fields seen.
                int stringsEnd = SafeParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                int stringsInt = 0;
                // Field 2 is a nested object read with TripleParcel.CREATOR; the three strings are
                // fields 3 to 5.
                TripleParcel stringsTriple = null;
                HashSet stringsFieldIds = new HashSet();
                while (parcel.dataPosition() < stringsEnd) {
                    int stringsHeader = parcel.readInt();
                    switch ((char) stringsHeader) {
                        case 1:
                            stringsInt = SafeParcelReader.readInt(stringsHeader, parcel);
                            stringsFieldIds.add(1);
                            break;
                        case 2:
                            stringsTriple = (TripleParcel) SafeParcelReader.createParcelable(parcel, stringsHeader, TripleParcel.CREATOR);
                            stringsFieldIds.add(2);
                            break;
                        case 3:
                            firstString = SafeParcelReader.createString(stringsHeader, parcel);
                            stringsFieldIds.add(3);
                            break;
                        case 4:
                            secondString = SafeParcelReader.createString(stringsHeader, parcel);
                            stringsFieldIds.add(4);
                            break;
                        case 5:
                            thirdString = SafeParcelReader.createString(stringsHeader, parcel);
                            stringsFieldIds.add(5);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(stringsHeader, parcel);
                            break;
                    }
                }
                // The same end check as type 23: stopping exactly at the end returns, and
                // overrunning it throws below.
                if (parcel.dataPosition() == stringsEnd) {
                    // Arguments follow field-id order after the id set: int, nested object, then
                    // the three strings.
                    return new StringsParcel(stringsFieldIds, stringsInt, stringsTriple, firstString, secondString, thirdString);
                }
                throw new ParseException("Overread allowed size end=" + stringsEnd, parcel);
            case 26:
                // Same tagged layout with an id set; the declaration order of the locals differs
                // from the field ids, which run int, string, int, bytes, pending intent, device
                // data.
                int tripleEnd = SafeParcelReader.validateObjectHeader(parcel);
                String tripleString = null;
                byte[] tripleBytes = null;
                PendingIntent triplePendingIntent = null;
                DeviceMetaData tripleDeviceMetaData = null;
                int tripleFirstInt = 0;
                int tripleSecondInt = 0;
                HashSet tripleFieldIds = new HashSet();
                while (parcel.dataPosition() < tripleEnd) {
                    int tripleHeader = parcel.readInt();
                    switch ((char) tripleHeader) {
                        case 1:
                            tripleFirstInt = SafeParcelReader.readInt(tripleHeader, parcel);
                            tripleFieldIds.add(1);
                            break;
                        case 2:
                            tripleString = SafeParcelReader.createString(tripleHeader, parcel);
                            tripleFieldIds.add(2);
                            break;
                        case 3:
                            tripleSecondInt = SafeParcelReader.readInt(tripleHeader, parcel);
                            tripleFieldIds.add(3);
                            break;
                        case 4:
                            // A byte array field; it stays null when field 4 is absent.
                            tripleBytes = SafeParcelReader.createByteArray(tripleHeader, parcel);
                            tripleFieldIds.add(4);
                            break;
                        case 5:
                            triplePendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, tripleHeader, PendingIntent.CREATOR);
                            tripleFieldIds.add(5);
                            break;
                        case 6:
                            // Field 6 nests another tagged object, read with
                            // DeviceMetaData.CREATOR.
                            tripleDeviceMetaData = (DeviceMetaData) SafeParcelReader.createParcelable(parcel, tripleHeader, DeviceMetaData.CREATOR);
                            tripleFieldIds.add(6);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(tripleHeader, parcel);
                            break;
                    }
                }
                // An exact stop at the end returns the object, and overrunning it throws below.
                if (parcel.dataPosition() == tripleEnd) {
                    // Arguments follow field-id order 1 to 6 after the id set, even though the
                    // locals were declared in a different order.
                    return new TripleParcel(tripleFieldIds, tripleFirstInt, tripleString, tripleSecondInt, tripleBytes, triplePendingIntent, tripleDeviceMetaData);
                }
                throw new ParseException("Overread allowed size end=" + tripleEnd, parcel);
            case 27:
                // The flags default to false and the long to 0 when their fields are absent from
                // the stream.
                int deviceEnd = SafeParcelReader.validateObjectHeader(parcel);
                boolean challengeAllowed = false;
                boolean lockScreenSolved = false;
                long minAgeOfLockScreen = 0;
                // The version code from field 1 also defaults to zero when absent.
                int deviceVersionCode = 0;
                while (parcel.dataPosition() < deviceEnd) {
                    int deviceHeader = parcel.readInt();
                    switch ((char) deviceHeader) {
                        case 1:
                            deviceVersionCode = SafeParcelReader.readInt(deviceHeader, parcel);
                            break;
                        case 2:
                            lockScreenSolved = SafeParcelReader.readBoolean(deviceHeader, parcel);
                            break;
                        case 3:
                            // Field 3 is read as a long, so its header must describe an eight-byte
                            // value.
                            minAgeOfLockScreen = SafeParcelReader.readLong(deviceHeader, parcel);
                            break;
                        case 4:
                            challengeAllowed = SafeParcelReader.readBoolean(deviceHeader, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(deviceHeader, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(deviceEnd, parcel);
                // Arguments follow field-id order 1 to 4, not the order in which the locals were
                // declared.
                return new DeviceMetaData(deviceVersionCode, lockScreenSolved, minAgeOfLockScreen, challengeAllowed);
            case 28:
                // Same tagged layout with nine known fields and no id set, so absent booleans read
                // as false and absent objects as null.
                int requestEnd = SafeParcelReader.validateObjectHeader(parcel);
                boolean offlineAccess = false;
                boolean idTokenRequested = false;
                boolean forceCodeForRefreshToken = false;
                Bundle resourceParameters = null;
                Account requestAccount = null;
                String serverClientId = null;
                String hostedDomain = null;
                String requestSessionId = null;
                ArrayList requestedScopes = null;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    switch ((char) requestHeader) {
                        case 1:
                            // Scopes are read as a typed list with Scope.CREATOR.
                            requestedScopes = SafeParcelReader.createTypedList(parcel, requestHeader, Scope.CREATOR);
                            break;
                        case 2:
                            serverClientId = SafeParcelReader.createString(requestHeader, parcel);
                            break;
                        case 3:
                            offlineAccess = SafeParcelReader.readBoolean(requestHeader, parcel);
                            break;
                        case 4:
                            idTokenRequested = SafeParcelReader.readBoolean(requestHeader, parcel);
                            break;
                        case 5:
                            requestAccount = (Account) SafeParcelReader.createParcelable(parcel, requestHeader, Account.CREATOR);
                            break;
                        case 6:
                            hostedDomain = SafeParcelReader.createString(requestHeader, parcel);
                            break;
                        case 7:
                            requestSessionId = SafeParcelReader.createString(requestHeader, parcel);
                            break;
                        case 8:
                            forceCodeForRefreshToken = SafeParcelReader.readBoolean(requestHeader, parcel);
                            break;
                        case 9:
                            // Field 9 is a bundle and stays null when absent.
                            resourceParameters = SafeParcelReader.createBundle(requestHeader, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(requestHeader, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(requestEnd, parcel);
                // Arguments follow field-id order 1 to 9, not the declaration order of the locals.
                return new AuthorizationRequest(requestedScopes, serverClientId, offlineAccess, idTokenRequested, requestAccount, hostedDomain, requestSessionId, forceCodeForRefreshToken, resourceParameters);
            default:
                // Reached for every index outside 0 to 28.
                int authorizationEnd = SafeParcelReader.validateObjectHeader(parcel);
                // All six values default to null when their fields are absent.
                ArrayList grantedScopes = null;
                String serverAuthCode = null;
                String accessToken = null;
                String idToken = null;
                GoogleSignInAccount googleSignInAccount = null;
                PendingIntent authorizationPendingIntent = null;
                while (parcel.dataPosition() < authorizationEnd) {
                    int authorizationHeader = parcel.readInt();
                    switch ((char) authorizationHeader) {
                        case 1:
                            serverAuthCode = SafeParcelReader.createString(authorizationHeader, parcel);
                            break;
                        case 2:
                            accessToken = SafeParcelReader.createString(authorizationHeader, parcel);
                            break;
                        case 3:
                            idToken = SafeParcelReader.createString(authorizationHeader, parcel);
                            break;
                        case 4:
                            // The granted scopes are field 4 even though this local is declared
                            // first.
                            grantedScopes = SafeParcelReader.createStringList(authorizationHeader, parcel);
                            break;
                        case 5:
                            googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, authorizationHeader, GoogleSignInAccount.CREATOR);
                            break;
                        case 6:
                            authorizationPendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, authorizationHeader, PendingIntent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(authorizationHeader, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(authorizationEnd, parcel);
                // Arguments follow field-id order 1 to 6.
                return new AuthorizationResult(serverAuthCode, accessToken, idToken, grantedScopes, googleSignInAccount, authorizationPendingIntent);
        }
    }

    /**
     * Must map each index to the same class as createFromParcel, so typed arrays built with this
     * creator hold what it reads.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The size is passed straight to the array allocation, so a negative size throws
        // NegativeArraySizeException.
        switch (this.type) {
            case 0:
                // Types 0 to 22 allocate the same class that the matching createFromParcel branch
                // builds.
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new ParcelableEntry[size];
            case 10:
                return new ActivityResult[size];
            case 11:
                return new IntentSenderRequest[size];
            case 12:
                return new AppCompatSpinner$SavedState[size];
            case 13:
                return new NestedScrollView$SavedState[size];
            case 14:
                return new BackStackRecordState[size];
            case 15:
                return new BackStackState[size];
            case 16:
                return new FragmentManager$LaunchedFragmentInfo[size];
            case 17:
                return new FragmentManagerState[size];
            case 18:
                return new FragmentState[size];
            case 19:
                return new LinearLayoutManager$SavedState[size];
            case 20:
                return new StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem[size];
            case 21:
                return new StaggeredGridLayoutManager$SavedState[size];
            case 22:
                return new ParcelImpl[size];
            case 23:
                // Types 23 to 28 allocate the classes that the tagged-field branches return.
                return new MixedParcel[size];
            case 24:
                return new ListsParcel[size];
            case 25:
                return new StringsParcel[size];
            case 26:
                return new TripleParcel[size];
            case 27:
                return new DeviceMetaData[size];
            case 28:
                return new AuthorizationRequest[size];
            default:
                // Same catch-all as in createFromParcel.
                return new AuthorizationResult[size];
        }
    }
}
