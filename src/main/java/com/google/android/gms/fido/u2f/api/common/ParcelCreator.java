/*
 * Rebuilds many different Parcelable value types from a Parcel through one Parcelable.Creator
 * implementation, with the number given to the constructor choosing the layout. createFromParcel
 * switches on that fixed number. Numbers 0 and 3 read a single bare value, an int code or a string
 * name. Every other number walks a SafeParcel object: it reads field headers until the recorded
 * end, keeps defaults for absent fields, skips unknown ids and finally calls the target type's
 * constructor. newArray switches on the same number, so arrays get the element class that
 * createFromParcel returns. The number is the only state, so one instance can serve any number of
 * reads.
 */
package com.google.android.gms.fido.u2f.api.common;

import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationAvailabilityRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;

import java.util.ArrayList;
import java.util.List;

import location.EventRecord;
import location.ProviderStatus;
import location.UpdateRequest;

/**
 * Each instance is bound to one target type by its number. Parcelable.Creator is used raw here, so
 * both methods return plain Object values and callers cast to the class that the number selects.
 */
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Chooses the branch in both createFromParcel and newArray. It is final, so the pairing between
    * the decoded class and the array element class cannot change after construction.
    */
   public final int type;

   /**
    * No range check is done here. Any int is accepted, and a number outside 0 to 28, negatives
    * included, quietly selects the StrokeStyle layout in both methods.
    */
   public ParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Reads exactly one object starting at the parcel's current position and leaves the position
    * just after it, so it can be called repeatedly on a parcel holding several objects in a row.
    * For SafeParcel layouts, validateObjectHeader reads the object header and gives the end
    * position. The loop then consumes fields until dataPosition reaches that end, and ensureAtEnd
    * fails the read if the last field overran it. Any local still holding its initial value means
    * the writer left that field out.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
       // Every case returns or throws, so no branch falls through into the next layout.
       switch(this.type){
            // A single bare int with no field headers. It is turned into a ChannelIdValue.ChannelIdValueType through
            // fromCode.
            case 0: {
                // The int is read raw with readInt and has no SafeParcel header or size word in
                // front of it, so the writer must have put the code alone at this position.
                int code = parcel.readInt();
                try
                {
                    return ChannelIdValue.ChannelIdValueType.fromCode(code);
                }
                catch (ChannelIdValue.UnsupportedChannelIdValueTypeException e)
                {
                    // fromCode signals an unknown code with a checked exception, which
                    // createFromParcel cannot declare. It is therefore wrapped unchecked, and an
                    // unknown code aborts the whole unparcel instead of yielding null.
                    throw new RuntimeException(e);
                }
            }
            case 1: {
                // validateObjectHeader returns the absolute position just past this object, for
                // example 40 + 28 = 68 for a 28-byte body starting at 40. The loop compares
                // against that position rather than counting fields.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String extra = null;
                int kind = 0;
                String value = null;
                // Fields may come in any order and any may be missing. Each local keeps its
                // initial value until its id is seen, and a repeated id simply overwrites the
                // earlier value.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits, which hold the field id. A
                    // header of 0x00080003 therefore lands on case 3 whatever its upper half
                    // holds, and the reader helpers use that upper half to find the field's size.
                    switch ((char) header) {
                        case 2:
                            kind = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            value = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            extra = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            // An unknown id is skipped by its recorded size instead of rejected,
                            // so a writer that adds extra fields can still be read here.
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                // Fails the read unless the position sits exactly on end. An overread inside a
                // field is reported here instead of being carried into whatever follows this
                // object.
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes the fields out of id order: value (id 3) comes first, kind
                // (id 2) second and extra (id 4) last.
                return new ChannelIdValue(value, kind, extra);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                byte[] bytes = null;
                String text = null;
                ArrayList<Transport> transports = null;
                // Same loop shape as above: read a header, dispatch on its low 16 bits, skip what
                // is not known.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            bytes = SafeParcelReader.createByteArray(header, parcel);
                            break;
                        case 3:
                            text = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            // Each list element is rebuilt by Transport.CREATOR. If field 4 is
                            // absent the list stays null, not empty.
                            transports = SafeParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 4, with version defaulting to 0 and the other
                // three to null.
                return new KeyHandle(version, bytes, text, transports);
            }
            case 3: {
                // Like case 0, this is a bare value with no SafeParcel header. It is a single
                // string read with readString and handed to fromString.
                String name = parcel.readString();
                try
                {
                    return ProtocolVersion.fromString(name);
                }
                catch (ProtocolVersion.UnsupportedProtocolException e)
                {
                    // An unrecognised name becomes an unchecked exception, because
                    // createFromParcel cannot throw the checked one. A null string is passed on to
                    // fromString unchanged.
                    throw new RuntimeException(e);
                }
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                int version = 0;
                String text = null;
                String extra = null;
                // Id 1 is the version, id 2 a string, id 3 the byte array and id 4 a second
                // string. The local declarations above follow a different order, which has no
                // effect.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            text = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            bytes = SafeParcelReader.createByteArray(header, parcel);
                            break;
                        case 4:
                            extra = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 4: version, text, bytes, extra. A writer that
                // leaves out the byte array gives a null bytes argument.
                return new RegisterRequest(version, text, bytes, extra);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Boxed types let an absent field stay null, so it can be told apart from a
                // written zero. readIntegerObject and readDoubleObject also return null for a
                // field of size zero.
                Integer requestId = null;
                Double timeout = null;
                Uri uri = null;
                ArrayList<RegisterRequest> entries = null;
                ArrayList<RegisteredKey> keys = null;
                ChannelIdValue channel = null;
                String text = null;
                // No case handles id 1, so a field with that id is skipped like any unknown one.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            requestId = SafeParcelReader.readIntegerObject(header, parcel);
                            break;
                        case 3:
                            timeout = SafeParcelReader.readDoubleObject(header, parcel);
                            break;
                        case 4:
                            // Nested parcelables are read through the given CREATOR inside the
                            // field's size, and a zero-size field yields null.
                            uri = (Uri)SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            // Each element is decoded by RegisterRequest.CREATOR and must fit
                            // inside this field's size. The list is null when the field is absent.
                            entries = SafeParcelReader.createTypedList(parcel, header, RegisterRequest.CREATOR);
                            break;
                        case 6:
                            keys = SafeParcelReader.createTypedList(parcel, header, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            // The nested ChannelIdValue is decoded by ChannelIdValue.CREATOR, and
                            // its own SafeParcel object must end inside this field.
                            channel = (ChannelIdValue) SafeParcelReader.createParcelable(parcel, header, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            text = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 2 to 8: request id, timeout, uri, entries, keys,
                // channel, text.
                return new RegisterRequestParams(requestId, timeout, uri, entries, keys, channel, text);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                KeyHandle handle = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // The KeyHandle is field 2 even though first is declared before it,
                            // and it becomes the first constructor argument.
                            handle = (KeyHandle) SafeParcelReader.createParcelable(parcel, header, KeyHandle.CREATOR);
                            break;
                        case 3:
                            first = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            second = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The strings from ids 3 and 4 follow the handle in id order, and either stays
                // null when missing.
                return new RegisteredKey(handle, first, second);
            }
            // The layout matches case 5 except for field 5, which is a byte array here and not a
            // list of RegisterRequest.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Integer requestId = null;
                Uri uri = null;
                String text = null;
                byte[] bytes = null;
                ArrayList<RegisteredKey> keys = null;
                ChannelIdValue channel = null;
                Double timeout = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 to 8 are handled. Id 1, like any other unknown id, is skipped.
                    switch ((char) header) {
                        case 2:
                            requestId = SafeParcelReader.readIntegerObject(header, parcel);
                            break;
                        case 3:
                            timeout = SafeParcelReader.readDoubleObject(header, parcel);
                            break;
                        case 4:
                            uri = (Uri)SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            // Read as a single length-prefixed byte array. A zero-size field
                            // leaves bytes null.
                            bytes = SafeParcelReader.createByteArray(header, parcel);
                            break;
                        case 6:
                            keys = SafeParcelReader.createTypedList(parcel, header, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            channel = (ChannelIdValue) SafeParcelReader.createParcelable(parcel, header, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            text = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 2 to 8, with the byte array in the fourth slot where
                // case 5 puts its list.
                return new SignRequestParams(requestId, timeout, uri, bytes, keys, channel, text);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String code = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // With one known id the switch becomes an if: id 2 is the country code and
                    // every other id is skipped.
                    if ((char) header != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        code = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // CountrySpecification is built empty and its field set afterwards, so countryCode
                // stays null when field 2 is absent.
                CountrySpecification countrySpecification = new CountrySpecification();
                countrySpecification.countryCode = code;
                return countrySpecification;
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<CountrySpecification> countries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 carries data. Anything else, including id 1, is skipped by size.
                    if ((char) header != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Each element is decoded by CountrySpecification.CREATOR.
                        countries = SafeParcelReader.createTypedList(parcel, header, CountrySpecification.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                UserAddressRequest addressRequest = new UserAddressRequest();
                // An absent field 2 leaves allowedCountrySpecifications null, not empty.
                addressRequest.allowedCountrySpecifications = countries;
                return addressRequest;
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // millis starts at Long.MAX_VALUE rather than 0, so an object with no field 1
                // yields the largest possible value. mode and flag default to 0 and false.
                long millis = Long.MAX_VALUE;
                int mode = 0;
                boolean flag = false;
                zze source = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            millis = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 2:
                            mode = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            flag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        // Id 4 has no case, so a field with that id is skipped. The nested source
                        // comes from id 5 and is decoded by zze.CREATOR.
                        case 5:
                            source = (zze)SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1, 2, 3, 5, with source null when id 5 is missing.
                return new LastLocationRequest(millis, mode, flag, source);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults for absent fields: status 1000, first and second 1, time 0 and
                // providers null.
                int status = 1000;
                int first = 1;
                int second = 1;
                ProviderStatus[] providers = null;
                long time = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            second = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            time = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 4:
                            status = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            // Elements are built by ProviderStatus.CREATOR, and a zero-size field
                            // leaves the array null.
                            providers = (ProviderStatus[])SafeParcelReader.createTypedArray(parcel, header, ProviderStatus.CREATOR);
                            break;
                        case 6:
                            SafeParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The status from id 4 is the first constructor argument, ahead of ids 1, 2 and 3,
                // and the array from id 5 comes last.
                return new LocationAvailability(status, first, second, time, providers);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                zze source = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 2:
                            source = (zze)SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Both fields are optional. An empty object yields a false flag and a null source.
                return new LocationAvailabilityRequest(flag, source);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // workSource starts as a fresh, empty WorkSource, so a missing field 16 gives an
                // empty one rather than null. A field 16 written with size zero still replaces it
                // with null.
                WorkSource workSource = new WorkSource();
                zze source = null;
                // These literal values are the defaults for any field the writer omits.
                // maxUpdates, duration and maxAge start at their type's maximum, and
                // secondaryInterval starts at -1.
                int priority = 102;
                int maxUpdates = Integer.MAX_VALUE;
                boolean waitAccurate = false;
                int granularity = 0;
                int throttle = 0;
                boolean bypass = false;
                long interval = 3600000L;
                long fastestInterval = 600000L;
                long maxDelay = 0L;
                long duration = Long.MAX_VALUE;
                long maxAge = Long.MAX_VALUE;
                float minDistance = 0.0F;
                long secondaryInterval = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Ids 4 and 14 have no case, so fields with those ids are skipped by
                            // size.
                            priority = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            interval = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            fastestInterval = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            duration = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            maxUpdates = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 7:
                            // minDistance is a float field and keeps 0.0 when absent.
                            minDistance = SafeParcelReader.readFloat(header, parcel);
                            break;
                        case 8:
                            maxDelay = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 9:
                            waitAccurate = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            maxAge = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 11:
                            secondaryInterval = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 12:
                            granularity = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 13:
                            throttle = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 15:
                            bypass = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 16:
                            // A WorkSource from the parcel replaces the empty default built before
                            // the loop.
                            workSource = (WorkSource)SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            source = (zze)SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Constructor order differs from id order. maxDelay (id 8) comes fourth, right
                // after fastestInterval, followed by duration (id 5) and maxAge (id 10), and
                // workSource and source close the list.
                return new LocationRequest(priority, interval, fastestInterval, maxDelay, duration, maxAge, maxUpdates, minDistance, waitAccurate, secondaryInterval, granularity, throttle, bypass, workSource, source);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // If field 1 is absent, the result gets the shared LocationResult.EMPTY_LOCATIONS
                // list instead of null. Every such result therefore shares that one list object.
                List<Location> locations = LocationResult.EMPTY_LOCATIONS;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Each element is rebuilt by the platform's Location.CREATOR, replacing
                        // the shared empty default.
                        locations = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new LocationResult(locations);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean first = false;
                boolean second = false;
                // A raw ArrayList: createTypedList infers its element type from
                // LocationRequest.CREATOR, and the list goes to the constructor as is.
                ArrayList requests = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                            break;
                        case 2:
                            first = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            second = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Ids 1, 2 and 3 map in order to requests, first and second, with both booleans
                // false by default.
                return new LocationSettingsRequest(requests, first, second);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                LocationSettingsStates states = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The nested Status is read through Status.CREATOR. An absent or
                            // zero-size field leaves status null, and the same holds for states at
                            // id 2.
                            status = (Status)SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                            break;
                        case 2:
                            states = (LocationSettingsStates)SafeParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The result pairs the status with the settings states in id order.
                return new LocationSettingsResult(status, states);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean first = false;
                boolean second = false;
                boolean third = false;
                boolean fourth = false;
                boolean fifth = false;
                boolean sixth = false;
                // All six ids carry booleans and any other id is skipped.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 2:
                            second = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            third = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            fourth = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            fifth = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            sixth = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // All six flags default to false and are passed in id order 1 to 6, so a flag the
                // writer omits reads as false.
                return new LocationSettingsStates(first, second, third, fourth, fifth, sixth);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults: kind and state start at 1 and both times at -1. They are used whenever
                // the matching field is missing.
                int kind = 1;
                int state = 1;
                long since = -1L;
                long until = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            kind = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            state = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            since = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 4:
                            until = SafeParcelReader.readLong(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 4.
                return new ProviderStatus(kind, state, since, until);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int count = 0;
                // records stays null when id 1 is absent, and count stays 0 when id 2 is absent.
                ArrayList<EventRecord> records = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            records = SafeParcelReader.createTypedList(parcel, header, EventRecord.CREATOR);
                            break;
                        case 2:
                            count = SafeParcelReader.readInt(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The count from id 2 is the first constructor argument, even though the records
                // list is id 1.
                return new SleepSegmentRequest(count, records);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The locals are declared out of order but are assigned and passed by id, 1 to 4,
                // and each defaults to 0.
                int third = 0;
                int first = 0;
                int fourth = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            second = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            third = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            fourth = SafeParcelReader.readInt(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 4, for example ids 1 to 4 carrying 5, 6, 7, 8
                // give EventRecord(5, 6, 7, 8).
                return new EventRecord(first, second, third, fourth);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long interval = 0L;
                boolean flag = false;
                WorkSource workSource = null;
                String tag = null;
                // codes comes from createIntArray, a length-prefixed int array inside the field,
                // and stays null when absent or zero-size.
                int[] codes = null;
                boolean otherFlag = false;
                String name = null;
                long time = 0L;
                String context = null;
                // Nine ids, 1 to 9, each map to one local. Anything else is skipped.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            interval = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 2:
                            flag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            workSource = (WorkSource)SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 4:
                            tag = SafeParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            codes = SafeParcelReader.createIntArray(header, parcel);
                            break;
                        case 6:
                            otherFlag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            name = SafeParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            time = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 9:
                            context = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // All nine fields are passed in id order 1 to 9, so adding a field means adding
                // both a case and an argument at its id position.
                return new UpdateRequest(interval, flag, workSource, tag, codes, otherFlag, name, time, context);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int kind = 0;
                int transition = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            kind = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            transition = SafeParcelReader.readInt(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Both ints default to 0 when absent and follow id order.
                return new ActivityTransition(kind, transition);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String context = null;
                // ClientIdentity is written with its full package because it is not imported here.
                ArrayList<com.google.android.gms.common.internal.ClientIdentity> clients = null;
                String tag = null;
                ArrayList<ActivityTransition> entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Each transition is decoded by ActivityTransition.CREATOR, and a
                            // missing id 1 leaves the list null.
                            entries = SafeParcelReader.createTypedList(parcel, header, ActivityTransition.CREATOR);
                            break;
                        case 2:
                            tag = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            clients = SafeParcelReader.createTypedList(parcel, header, com.google.android.gms.common.internal.ClientIdentity.CREATOR);
                            break;
                        case 4:
                            context = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 4, and each absent field is null.
                return new ActivityTransitionRequest(entries, tag, clients, context);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // As in case 13, workSource defaults to an empty WorkSource and source to null,
                // priority starts at 102, and duration and maxAge start at Long.MAX_VALUE.
                WorkSource workSource = new WorkSource();
                zze source = null;
                long duration = Long.MAX_VALUE;
                boolean bypass = false;
                int granularity = 0;
                long maxAge = Long.MAX_VALUE;
                int priority = 102;
                int throttle = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            maxAge = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 2:
                            granularity = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            priority = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            duration = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            bypass = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            workSource = (WorkSource)SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 7:
                            throttle = SafeParcelReader.readInt(header, parcel);
                            break;
                        // Id 8 has no case and is skipped. The nested source sits at id 9.
                        case 9:
                            source = (zze)SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Constructor order differs from ids in the tail: throttle (id 7) comes before
                // workSource (id 6), and source (id 9) ends the list.
                return new CurrentLocationRequest(maxAge, granularity, priority, duration, bypass, throttle, workSource, source);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                float[] values = null;
                float first = 0.0F;
                float second = 0.0F;
                float third = 0.0F;
                float fourth = 0.0F;
                long time = 0L;
                // flags is read with readByte, and the remaining floats and time default to zero.
                byte flags = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 is read by hand instead of with a helper. readSize returns
                            // the field's byte size and leaves the position at the start of its
                            // payload, which start records.
                            int size = SafeParcelReader.readSize(header, parcel);
                            int start = parcel.dataPosition();
                            // A zero-size field means the array was written as null, and nothing
                            // further is read.
                            if (size == 0) {
                                values = null;
                            } else {
                                values = parcel.createFloatArray();
                                // createFloatArray reads a length and then that many floats.
                                // Jumping to start + size afterwards lands exactly on the next
                                // header, whatever the array consumed; a size of 16 starting at
                                // 200 moves to 216.
                                parcel.setDataPosition(start + size);
                            }
                            break;
                        // Ids 2 and 3 have no case and are skipped.
                        case 4:
                            first = SafeParcelReader.readFloat(header, parcel);
                            break;
                        case 5:
                            second = SafeParcelReader.readFloat(header, parcel);
                            break;
                        case 6:
                            time = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 7:
                            flags = SafeParcelReader.readByte(header, parcel);
                            break;
                        case 8:
                            third = SafeParcelReader.readFloat(header, parcel);
                            break;
                        case 9:
                            fourth = SafeParcelReader.readFloat(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Constructor order differs from ids: time (id 6) and flags (id 7) come between
                // second (id 5) and third (id 8).
                return new DeviceOrientation(values, first, second, time, flags, third, fourth);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long interval = 0L;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // Only ids 2 and 6 are read. Every other id, 1 and 3 to 5 included, is
                        // skipped.
                        case 2:
                            interval = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            flag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // With both fields absent the request gets interval 0 and flag false.
                return new DeviceOrientationRequest(interval, flag);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<zzek> items = null;
                String tag = null;
                int mode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Items are decoded by zzek.CREATOR, and the list is null when id 1 is
                            // missing.
                            items = SafeParcelReader.createTypedList(parcel, header, zzek.CREATOR);
                            break;
                        case 2:
                            mode = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            tag = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The tag from id 4 is the first argument, ahead of mode (id 2) and items (id 1).
                // Id 3 is not read.
                return new GeofencingRequest(tag, mode, items);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // zoom, tilt and bearing default to 0.0, and target stays null if id 2 is absent.
                float zoom = 0.0F;
                float tilt = 0.0F;
                float bearing = 0.0F;
                LatLng target = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            target = (LatLng)SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            zoom = SafeParcelReader.readFloat(header, parcel);
                            break;
                        case 4:
                            tilt = SafeParcelReader.readFloat(header, parcel);
                            break;
                        case 5:
                            bearing = SafeParcelReader.readFloat(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 2 to 5. Id 1 has no case and would be skipped.
                return new CameraPosition(target, zoom, tilt, bearing);
            }
            // Any type outside 0 to 28 reads this layout. A creator built with an unlisted number
            // therefore tries to parse the parcel as StrokeStyle and fails only if the bytes do
            // not fit.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                float width = 0.0F;
                int first = 0;
                int second = 0;
                // The nested StampStyle at id 6 is decoded by StampStyle.CREATOR and stays null
                // when absent or zero-size.
                StampStyle holder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            width = SafeParcelReader.readFloat(header, parcel);
                            break;
                        case 3:
                            first = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            second = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            flag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            holder = (StampStyle)SafeParcelReader.createParcelable(parcel, header, StampStyle.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 2 to 6: width, first, second, flag and then the nested
                // style.
                return new StrokeStyle(width, first, second, flag, holder);
            }
       }
   }

   /**
    * Returns an array of the element class that createFromParcel yields for the same number, with
    * every slot null and length size. If the two switches ever disagreed, storing a decoded object
    * into this array would throw ArrayStoreException.
    */
   @Override
    public final Object[] newArray(int size)
    {
        switch (this.type){
            case 0:
                // Matches case 0 of createFromParcel, whose branch returns a ChannelIdValueType
                // from a bare int.
                return new ChannelIdValue.ChannelIdValueType[size];
            case 1:
                return new ChannelIdValue[size];
            case 2:
                return new KeyHandle[size];
            case 3:
                // Pairs with the bare-string read of case 3, so the array holds ProtocolVersion
                // values.
                return new ProtocolVersion[size];
            case 4:
                return new RegisterRequest[size];
            case 5:
                return new RegisterRequestParams[size];
            case 6:
                return new RegisteredKey[size];
            case 7:
                return new SignRequestParams[size];
            case 8:
                return new CountrySpecification[size];
            case 9:
                return new UserAddressRequest[size];
            case 10:
                return new LastLocationRequest[size];
            case 11:
                return new LocationAvailability[size];
            case 12:
                return new LocationAvailabilityRequest[size];
            case 13:
                // Number 13 pairs with the longest layout above. The element class is
                // LocationRequest, the same class that case 15 lists through
                // LocationRequest.CREATOR.
                return new LocationRequest[size];
            case 14:
                return new LocationResult[size];
            case 15:
                return new LocationSettingsRequest[size];
            case 16:
                return new LocationSettingsResult[size];
            case 17:
                return new LocationSettingsStates[size];
            case 18:
                return new ProviderStatus[size];
            case 19:
                return new SleepSegmentRequest[size];
            case 20:
                return new EventRecord[size];
            case 21:
                // Numbers 18 to 21 give classes from the location package, matching the
                // constructors called in those branches.
                return new UpdateRequest[size];
            case 22:
                return new ActivityTransition[size];
            case 23:
                return new ActivityTransitionRequest[size];
            case 24:
                return new CurrentLocationRequest[size];
            case 25:
                return new DeviceOrientation[size];
            case 26:
                return new DeviceOrientationRequest[size];
            case 27:
                return new GeofencingRequest[size];
            case 28:
                // The last explicit number. It pairs with the CameraPosition layout built from a
                // LatLng and three floats.
                return new CameraPosition[size];
            // Matches the default branch of createFromParcel, so unlisted type numbers yield
            // StrokeStyle in both methods.
            default:
                return new StrokeStyle[size];
        }
    }
}
