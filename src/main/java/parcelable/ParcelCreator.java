package parcelable;

import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import androidx.lifecycle.p0_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;

import java.util.ArrayList;
import java.util.List;

import location.CurrentLocationQuery;
import location.EventBatch;
import location.EventRecord;
import location.IntervalSetting;
import location.LastLocationQuery;
import location.LocationSettingsQuery;
import location.OrientationSample;
import location.ProviderStatus;
import location.SettingsResult;
import location.SettingsStates;
import location.ToggleRequest;
import location.TransitionEntry;
import location.TransitionQuery;
import location.UpdateRequest;
import location.ZoneRequest;

/**
 * Creates every parcelable type this module reads, chosen by the number in type. createFromParcel
 * and newArray must map each type number to the same class. Any number without its own case,
 * negative ones included, falls to the default branch in both methods.
 */
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Fixed at construction, so one instance always yields a single class. Each CREATOR field holds
    * its own instance.
    */
   public final int type;

   public ParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Runs the read for the type selected by this.type. Apart from cases 0 and 3, every branch
    * follows one pattern: take an end position, read headers until the cursor reaches it, then
    * build the object from whatever fields were seen.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
       switch(this.type){
            // A single bare int with no field headers. It is turned into a NumericCode through
            // fromCode.
            case 0: {
                int code = parcel.readInt();
                try
                {
                    return NumericCode.fromCode(code);
                }
                catch (UnsupportedCodeException e)
                {
                    // createFromParcel declares no checked exceptions, so an unknown code has to
                    // leave as an unchecked RuntimeException that keeps the original as its cause.
                    throw new RuntimeException(e);
                }
            }
            case 1: {
                // The loop below reads only up to this position. Every field of this object has to
                // lie before it.
                int end = p0_2.n0(parcel);
                String extra = null;
                int kind = 0;
                String value = null;
                // The loop ends only when the cursor reaches end. Every branch must therefore move
                // the cursor past its own field, or the loop never finishes.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits, which act as the field id. For
                    // example, header 0x00080003 gives id 3. The upper bits are passed on to the
                    // read call together with the header.
                    switch ((char) header) {
                        case 2:
                            kind = p0_2.f0(header, parcel);
                            break;
                        case 3:
                            value = p0_2.A(header, parcel);
                            break;
                        case 4:
                            extra = p0_2.A(header, parcel);
                            break;
                        // Field ids not listed in this switch go to the default branch, so an id
                        // this reader does not know never lands in one of the locals.
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                // If a field id appears twice, the later value replaces the earlier one. Any field
                // that never appears keeps its initial value: 0 for kind and null for the strings.
                return new ChannelValue(value, kind, extra);
            }
            // Field ids and constructor arguments follow the same order here: 1 version, 2 bytes,
            // 3 text, 4 transports.
            case 2: {
                int end = p0_2.n0(parcel);
                int version = 0;
                byte[] bytes = null;
                String text = null;
                ArrayList<Transport> transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = p0_2.f0(header, parcel);
                            break;
                        case 2:
                            bytes = p0_2.w(header, parcel);
                            break;
                        case 3:
                            text = p0_2.A(header, parcel);
                            break;
                        case 4:
                            transports = p0_2.D(parcel, header, Transport.CREATOR);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new KeyHandle(version, bytes, text, transports);
            }
            // Like case 0, this is a bare value with no field headers, read as a single string.
            case 3: {
                String name = parcel.readString();
                try
                {
                    return StringCode.fromString(name);
                }
                catch (UnsupportedStringCodeException e)
                {
                    // Same wrapping as case 0: an unrecognized string becomes an unchecked
                    // exception.
                    throw new RuntimeException(e);
                }
            }
            // Here the ids do not follow declaration order. Field 2 is text and field 3 is bytes,
            // and the constructor receives them as (version, text, bytes, extra).
            case 4: {
                int end = p0_2.n0(parcel);
                byte[] bytes = null;
                int version = 0;
                String text = null;
                String extra = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = p0_2.f0(header, parcel);
                            break;
                        case 2:
                            text = p0_2.A(header, parcel);
                            break;
                        case 3:
                            bytes = p0_2.w(header, parcel);
                            break;
                        case 4:
                            extra = p0_2.A(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new RegisterEntry(version, text, bytes, extra);
            }
            // requestId and timeout are boxed, so a missing field 2 or 3 reaches the constructor
            // as null and not as 0.
            case 5: {
                int end = p0_2.n0(parcel);
                Integer requestId = null;
                Double timeout = null;
                Uri uri = null;
                ArrayList<RegisterEntry> entries = null;
                ArrayList<KeyEntry> keys = null;
                ChannelValue channel = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            requestId = p0_2.g0(header, parcel);
                            break;
                        case 3:
                            timeout = p0_2.b0(header, parcel);
                            break;
                        case 4:
                            uri = (Uri)p0_2.y(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            entries = p0_2.D(parcel, header, RegisterEntry.CREATOR);
                            break;
                        case 6:
                            keys = p0_2.D(parcel, header, KeyEntry.CREATOR);
                            break;
                        case 7:
                            channel = (ChannelValue) p0_2.y(parcel, header, ChannelValue.CREATOR);
                            break;
                        case 8:
                            text = p0_2.A(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                // timeout is field 3 but is passed second, before uri, which is field 4. The
                // argument order is set by the constructor, not by the field ids.
                return new RegisterRequestParams(requestId, timeout, uri, entries, keys, channel, text);
            }
            // Field 2 is the nested KeyHandle, which is read before the two strings in id order.
            // The constructor receives (handle, first, second).
            case 6: {
                int end = p0_2.n0(parcel);
                String first = null;
                KeyHandle handle = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            handle = (KeyHandle) p0_2.y(parcel, header, KeyHandle.CREATOR);
                            break;
                        case 3:
                            first = p0_2.A(header, parcel);
                            break;
                        case 4:
                            second = p0_2.A(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new KeyEntry(handle, first, second);
            }
            // The layout matches case 5 except for field 5, which is a byte array here and not a
            // list of RegisterEntry.
            case 7: {
                int end = p0_2.n0(parcel);
                Integer requestId = null;
                Uri uri = null;
                String text = null;
                byte[] bytes = null;
                ArrayList<KeyEntry> keys = null;
                ChannelValue channel = null;
                Double timeout = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            requestId = p0_2.g0(header, parcel);
                            break;
                        case 3:
                            timeout = p0_2.b0(header, parcel);
                            break;
                        case 4:
                            uri = (Uri)p0_2.y(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            bytes = p0_2.w(header, parcel);
                            break;
                        case 6:
                            keys = p0_2.D(parcel, header, KeyEntry.CREATOR);
                            break;
                        case 7:
                            channel = (ChannelValue) p0_2.y(parcel, header, ChannelValue.CREATOR);
                            break;
                        case 8:
                            text = p0_2.A(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                // Argument order is (requestId, timeout, uri, bytes, keys, channel, text), which
                // matches ids 2 through 8.
                return new SignRequestParams(requestId, timeout, uri, bytes, keys, channel, text);
            }
            // This type has only one field, so a plain id check replaces the switch. Any id other
            // than 2 goes to the same call the switch default uses.
            case 8: {
                int end = p0_2.n0(parcel);
                String code = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        p0_2.m0(header, parcel);
                    } else {
                        code = p0_2.A(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                // Built with the no-argument constructor, then the read value is stored. With no
                // field 2, null is stored.
                CountrySpecification cs = new CountrySpecification();
                cs.a = code;
                return cs;
            }
            // Same single-field pattern as case 8, with id 2 holding the list.
            case 9: {
                int end = p0_2.n0(parcel);
                ArrayList<CountrySpecification> countries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        p0_2.m0(header, parcel);
                    } else {
                        countries = p0_2.D(parcel, header, CountrySpecification.CREATOR);
                    }
                }
                p0_2.I(end, parcel);
                UserAddressRequest adr = new UserAddressRequest();
                adr.a = countries;
                return adr;
            }
            // Id 4 is not handled and falls to the default branch. The object source is field 5.
            case 10: {
                int end = p0_2.n0(parcel);
                // Long.MAX_VALUE is kept when field 1 is absent, not 0.
                long millis = Long.MAX_VALUE;
                int mode = 0;
                boolean flag = false;
                zze source = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            millis = p0_2.h0(header, parcel);
                            break;
                        case 2:
                            mode = p0_2.f0(header, parcel);
                            break;
                        case 3:
                            flag = p0_2.X(header, parcel);
                            break;
                        case 5:
                            source = (zze)p0_2.y(parcel, header, zze.CREATOR);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new LastLocationQuery(millis, mode, flag, source);
            }
            // The defaults apply to any field that never appears: status 1000, first and second 1,
            // time 0, and providers null.
            case 11: {
                int end = p0_2.n0(parcel);
                // status is field 4, yet it is passed to the constructor first.
                int status = 1000;
                int first = 1;
                int second = 1;
                ProviderStatus[] providers = null;
                long time = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = p0_2.f0(header, parcel);
                            break;
                        case 2:
                            second = p0_2.f0(header, parcel);
                            break;
                        case 3:
                            time = p0_2.h0(header, parcel);
                            break;
                        case 4:
                            status = p0_2.f0(header, parcel);
                            break;
                        case 5:
                            providers = (ProviderStatus[])p0_2.C(parcel, header, ProviderStatus.CREATOR);
                            break;
                        case 6:
                            // Field 6 is read, but its result is never stored or passed on. The
                            // call still has to run so the cursor moves past the field.
                            p0_2.X(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                // The constructor receives (status, first, second, time, providers). This is not
                // id order.
                return new LocationAvailability(status, first, second, time, providers);
            }
            case 12: {
                int end = p0_2.n0(parcel);
                boolean flag = false;
                zze source = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = p0_2.X(header, parcel);
                            break;
                        case 2:
                            source = (zze)p0_2.y(parcel, header, zze.CREATOR);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new ToggleRequest(flag, source);
            }
            // Every default below is kept for a field the writer left out. A maintainer who
            // changes one of these values changes how older parcels are read.
            case 13: {
                int end = p0_2.n0(parcel);
                // Starts as an empty WorkSource and not null, so a parcel without field 16 still
                // yields a non-null value.
                WorkSource workSource = new WorkSource();
                zze source = null;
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
                // Ids 4 and 14 are not handled and fall to the default branch.
                float minDistance = 0.0F;
                long secondaryInterval = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            priority = p0_2.f0(header, parcel);
                            break;
                        case 2:
                            interval = p0_2.h0(header, parcel);
                            break;
                        case 3:
                            fastestInterval = p0_2.h0(header, parcel);
                            break;
                        case 5:
                            duration = p0_2.h0(header, parcel);
                            break;
                        case 6:
                            maxUpdates = p0_2.f0(header, parcel);
                            break;
                        case 7:
                            minDistance = p0_2.c0(header, parcel);
                            break;
                        case 8:
                            maxDelay = p0_2.h0(header, parcel);
                            break;
                        case 9:
                            waitAccurate = p0_2.X(header, parcel);
                            break;
                        case 10:
                            maxAge = p0_2.h0(header, parcel);
                            break;
                        case 11:
                            secondaryInterval = p0_2.h0(header, parcel);
                            break;
                        case 12:
                            granularity = p0_2.f0(header, parcel);
                            break;
                        case 13:
                            throttle = p0_2.f0(header, parcel);
                            break;
                        case 15:
                            bypass = p0_2.X(header, parcel);
                            break;
                        case 16:
                            workSource = (WorkSource)p0_2.y(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            source = (zze)p0_2.y(parcel, header, zze.CREATOR);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                // The argument order differs from the ids. maxDelay is field 8 but is passed
                // fourth, and minDistance is field 7 but is passed eighth.
                return new LocationRequest(priority, interval, fastestInterval, maxDelay, duration, maxAge, maxUpdates, minDistance, waitAccurate, secondaryInterval, granularity, throttle, bypass, workSource, source);
            }
            case 14: {
                int end = p0_2.n0(parcel);
                // This initial list is what the result holds when field 1 is absent.
                List<Location> locations = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        p0_2.m0(header, parcel);
                    } else {
                        locations = p0_2.D(parcel, header, Location.CREATOR);
                    }
                }
                p0_2.I(end, parcel);
                return new LocationResult(locations);
            }
            // The list is declared raw. Field 1 holds LocationRequest elements read through
            // LocationRequest.CREATOR.
            case 15: {
                int end = p0_2.n0(parcel);
                boolean first = false;
                boolean second = false;
                ArrayList requests = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            requests = p0_2.D(parcel, header, LocationRequest.CREATOR);
                            break;
                        case 2:
                            first = p0_2.X(header, parcel);
                            break;
                        case 3:
                            second = p0_2.X(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                // The constructor receives (requests, first, second), which matches ids 1 to 3.
                return new LocationSettingsQuery(requests, first, second);
            }
            // Both parts are nested parcelables. Either one stays null if its field is absent.
            case 16: {
                int end = p0_2.n0(parcel);
                Status status = null;
                SettingsStates states = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            status = (Status)p0_2.y(parcel, header, Status.CREATOR);
                            break;
                        case 2:
                            states = (SettingsStates)p0_2.y(parcel, header, SettingsStates.CREATOR);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new SettingsResult(status, states);
            }
            // Six booleans at ids 1 to 6, each false unless present.
            case 17: {
                int end = p0_2.n0(parcel);
                boolean first = false;
                boolean second = false;
                boolean third = false;
                boolean fourth = false;
                boolean fifth = false;
                boolean sixth = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = p0_2.X(header, parcel);
                            break;
                        case 2:
                            second = p0_2.X(header, parcel);
                            break;
                        case 3:
                            third = p0_2.X(header, parcel);
                            break;
                        case 4:
                            fourth = p0_2.X(header, parcel);
                            break;
                        case 5:
                            fifth = p0_2.X(header, parcel);
                            break;
                        case 6:
                            sixth = p0_2.X(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new SettingsStates(first, second, third, fourth, fifth, sixth);
            }
            // Absent fields default to 1 for kind and state and to -1 for since and until.
            case 18: {
                int end = p0_2.n0(parcel);
                int kind = 1;
                int state = 1;
                long since = -1L;
                long until = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            kind = p0_2.f0(header, parcel);
                            break;
                        case 2:
                            state = p0_2.f0(header, parcel);
                            break;
                        case 3:
                            since = p0_2.h0(header, parcel);
                            break;
                        case 4:
                            until = p0_2.h0(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new ProviderStatus(kind, state, since, until);
            }
            // The list is field 1 and the count is field 2, but the constructor takes count first.
            case 19: {
                int end = p0_2.n0(parcel);
                int count = 0;
                ArrayList<EventRecord> records = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            records = p0_2.D(parcel, header, EventRecord.CREATOR);
                            break;
                        case 2:
                            count = p0_2.f0(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new EventBatch(count, records);
            }
            // The locals are declared in a different order than the ids. The constructor still
            // receives them in id order 1 to 4.
            case 20: {
                int end = p0_2.n0(parcel);
                int third = 0;
                int first = 0;
                int fourth = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = p0_2.f0(header, parcel);
                            break;
                        case 2:
                            second = p0_2.f0(header, parcel);
                            break;
                        case 3:
                            third = p0_2.f0(header, parcel);
                            break;
                        case 4:
                            fourth = p0_2.f0(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new EventRecord(first, second, third, fourth);
            }
            // Unlike cases 13 and 24, workSource starts as null here, so an absent field 3 reaches
            // the constructor as null.
            case 21: {
                int end = p0_2.n0(parcel);
                long interval = 0L;
                boolean flag = false;
                WorkSource workSource = null;
                String tag = null;
                int[] codes = null;
                boolean otherFlag = false;
                String name = null;
                long time = 0L;
                String context = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            interval = p0_2.h0(header, parcel);
                            break;
                        case 2:
                            flag = p0_2.X(header, parcel);
                            break;
                        case 3:
                            workSource = (WorkSource)p0_2.y(parcel, header, WorkSource.CREATOR);
                            break;
                        case 4:
                            tag = p0_2.A(header, parcel);
                            break;
                        case 5:
                            // Field 5 is an int array, stored in codes.
                            codes = p0_2.x(header, parcel);
                            break;
                        case 6:
                            otherFlag = p0_2.X(header, parcel);
                            break;
                        case 7:
                            name = p0_2.A(header, parcel);
                            break;
                        case 8:
                            time = p0_2.h0(header, parcel);
                            break;
                        case 9:
                            context = p0_2.A(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                // The constructor arguments follow ids 1 to 9 in order.
                return new UpdateRequest(interval, flag, workSource, tag, codes, otherFlag, name, time, context);
            }
            // Two ints, both 0 when absent.
            case 22: {
                int end = p0_2.n0(parcel);
                int kind = 0;
                int transition = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            kind = p0_2.f0(header, parcel);
                            break;
                        case 2:
                            transition = p0_2.f0(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new TransitionEntry(kind, transition);
            }
            // The constructor receives (entries, tag, clients, context), which is id order 1 to 4.
            case 23: {
                int end = p0_2.n0(parcel);
                String context = null;
                ArrayList<com.google.android.gms.common.internal.g_2> clients = null;
                String tag = null;
                ArrayList<TransitionEntry> entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            entries = p0_2.D(parcel, header, TransitionEntry.CREATOR);
                            break;
                        case 2:
                            tag = p0_2.A(header, parcel);
                            break;
                        case 3:
                            clients = p0_2.D(parcel, header, com.google.android.gms.common.internal.g_2.CREATOR);
                            break;
                        case 4:
                            context = p0_2.A(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new TransitionQuery(entries, tag, clients, context);
            }
            // A smaller form of case 13 with its own ids. For example, priority is field 3 here
            // but field 1 in case 13.
            case 24: {
                int end = p0_2.n0(parcel);
                // As in case 13, the default is an empty WorkSource, so the value is never null
                // unless field 6 carries one.
                WorkSource workSource = new WorkSource();
                zze source = null;
                long duration = Long.MAX_VALUE;
                boolean bypass = false;
                int granularity = 0;
                long maxAge = Long.MAX_VALUE;
                int priority = 102;
                int throttle = 0;
                // Id 8 is not handled and falls to the default branch.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            maxAge = p0_2.h0(header, parcel);
                            break;
                        case 2:
                            granularity = p0_2.f0(header, parcel);
                            break;
                        case 3:
                            priority = p0_2.f0(header, parcel);
                            break;
                        case 4:
                            duration = p0_2.h0(header, parcel);
                            break;
                        case 5:
                            bypass = p0_2.X(header, parcel);
                            break;
                        case 6:
                            workSource = (WorkSource)p0_2.y(parcel, header, WorkSource.CREATOR);
                            break;
                        case 7:
                            throttle = p0_2.f0(header, parcel);
                            break;
                        case 9:
                            source = (zze)p0_2.y(parcel, header, zze.CREATOR);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                // Arguments are passed as (maxAge, granularity, priority, duration, bypass,
                // throttle, workSource, source). throttle is field 7 but comes before workSource,
                // which is field 6.
                return new CurrentLocationQuery(maxAge, granularity, priority, duration, bypass, throttle, workSource, source);
            }
            // Ids 2 and 3 are not handled. The floats at ids 8 and 9 are passed after flags, so
            // the constructor order differs from the ids.
            case 25: {
                int end = p0_2.n0(parcel);
                float[] values = null;
                float first = 0.0F;
                float second = 0.0F;
                float third = 0.0F;
                float fourth = 0.0F;
                long time = 0L;
                byte flags = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The array field is read by hand. size is the field's byte length and
                            // start is where its data begins.
                            int size = p0_2.j0(header, parcel);
                            int start = parcel.dataPosition();
                            // A zero-length field means no array, and the value stays null.
                            if (size == 0) {
                                values = null;
                            } else {
                                values = parcel.createFloatArray();
                                // After reading, the cursor is set to start + size instead of
                                // wherever createFloatArray stopped, so the next header is read
                                // from the field's end. For example, start 100 and size 16 put the
                                // cursor at 116.
                                parcel.setDataPosition(start + size);
                            }
                            break;
                        case 4:
                            first = p0_2.c0(header, parcel);
                            break;
                        case 5:
                            second = p0_2.c0(header, parcel);
                            break;
                        case 6:
                            time = p0_2.h0(header, parcel);
                            break;
                        case 7:
                            // Field 7 is read into a byte.
                            flags = p0_2.Z(header, parcel);
                            break;
                        case 8:
                            third = p0_2.c0(header, parcel);
                            break;
                        case 9:
                            fourth = p0_2.c0(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new OrientationSample(values, first, second, time, flags, third, fourth);
            }
            // Only ids 2 and 6 are kept. Any other id falls to the default branch.
            case 26: {
                int end = p0_2.n0(parcel);
                long interval = 0L;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            interval = p0_2.h0(header, parcel);
                            break;
                        case 6:
                            flag = p0_2.X(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new IntervalSetting(interval, flag);
            }
            // Id 3 is not handled.
            case 27: {
                int end = p0_2.n0(parcel);
                ArrayList<zzek> items = null;
                String tag = null;
                int mode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            items = p0_2.D(parcel, header, zzek.CREATOR);
                            break;
                        case 2:
                            mode = p0_2.f0(header, parcel);
                            break;
                        case 4:
                            tag = p0_2.A(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                // The constructor takes (tag, mode, items), the reverse of their ids.
                return new ZoneRequest(tag, mode, items);
            }
            // target stays null and the three floats stay 0 if their fields are absent.
            case 28: {
                int end = p0_2.n0(parcel);
                float zoom = 0.0F;
                float tilt = 0.0F;
                float bearing = 0.0F;
                LatLng target = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            target = (LatLng)p0_2.y(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            zoom = p0_2.c0(header, parcel);
                            break;
                        case 4:
                            tilt = p0_2.c0(header, parcel);
                            break;
                        case 5:
                            bearing = p0_2.c0(header, parcel);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                return new CameraPosition(target, zoom, tilt, bearing);
            }
            // Every type number without its own case ends up here, not just one specific value.
            default: {
                int end = p0_2.n0(parcel);
                float width = 0.0F;
                int first = 0;
                int second = 0;
                StampStyle holder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            width = p0_2.c0(header, parcel);
                            break;
                        case 3:
                            first = p0_2.f0(header, parcel);
                            break;
                        case 4:
                            second = p0_2.f0(header, parcel);
                            break;
                        case 5:
                            flag = p0_2.X(header, parcel);
                            break;
                        case 6:
                            holder = (StampStyle)p0_2.y(parcel, header, StampStyle.CREATOR);
                            break;
                        default:
                            p0_2.m0(header, parcel);
                    }
                }
                p0_2.I(end, parcel);
                // flag is field 5 but is passed before first and second, and holder comes last.
                return new StrokeStyle(width, first, second, flag, holder);
            }
       }
   }

   /**
    * Must return an array of the class that createFromParcel builds for the same type number. A
    * negative size throws NegativeArraySizeException.
    */
   @Override
    public final Object[] newArray(int size)
    {
        switch (this.type){
            case 0:
                return new NumericCode[size];
            case 1:
                return new ChannelValue[size];
            case 2:
                return new KeyHandle[size];
            case 3:
                return new StringCode[size];
            case 4:
                return new RegisterEntry[size];
            case 5:
                return new RegisterRequestParams[size];
            case 6:
                return new KeyEntry[size];
            case 7:
                return new SignRequestParams[size];
            case 8:
                return new CountrySpecification[size];
            case 9:
                return new UserAddressRequest[size];
            case 10:
                return new LastLocationQuery[size];
            case 11:
                return new LocationAvailability[size];
            case 12:
                return new ToggleRequest[size];
            case 13:
                return new LocationRequest[size];
            case 14:
                return new LocationResult[size];
            case 15:
                return new LocationSettingsQuery[size];
            case 16:
                return new SettingsResult[size];
            case 17:
                return new SettingsStates[size];
            case 18:
                return new ProviderStatus[size];
            case 19:
                return new EventBatch[size];
            case 20:
                return new EventRecord[size];
            case 21:
                return new UpdateRequest[size];
            case 22:
                return new TransitionEntry[size];
            case 23:
                return new TransitionQuery[size];
            case 24:
                return new CurrentLocationQuery[size];
            case 25:
                return new OrientationSample[size];
            case 26:
                return new IntervalSetting[size];
            case 27:
                return new ZoneRequest[size];
            case 28:
                return new CameraPosition[size];
            // Matches the default branch of createFromParcel, so unlisted type numbers yield
            // StrokeStyle in both methods.
            default:
                return new StrokeStyle[size];
        }
    }
}
