/*
 * Tests the auth parcelables and account calls without a device. roundTrip writes a value with
 * writeToParcel, rewinds the parcel and reads it back through the creator. The reader test builds
 * parcels by hand with SafeParcelWriter to produce an unknown field, a missing mandatory field and
 * a length that ends too early. Service plays the remote binder: it records each transaction and,
 * for codes other than 1, answers through the callback binder that the request carried, so each
 * call object's result can be checked after doExecute on a zzam client.
 */
package com.google.android.gms.internal.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import binder.RemoteServiceProxy;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthParcelsTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        // Writing leaves the position at the end, so without rewinding the creator would find no
        // data to read.
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    @Test
    public void parcelablesRoundTripThroughTheirCreators() {
        assertEquals("a", roundTrip(new zzaq("a"), zzaq.CREATOR).zzb);
        zzav v = roundTrip(new zzav("b", 7), zzav.CREATOR);
        assertEquals("b", v.zzb);
        assertEquals(7, v.zzc);
        // zza is not passed to the constructor, yet reads back as 1.
        assertEquals(1, v.zza);
        assertEquals("c", roundTrip(new zzax("c"), zzax.CREATOR).zzb);
        zzaz z = roundTrip(new zzaz("d", new byte[] {1, 2}), zzaz.CREATOR);
        assertArrayEquals(new byte[] {1, 2}, z.zzc);
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 3,
                new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        zzbb b = roundTrip(new zzbb("e", intent), zzbb.CREATOR);
        assertEquals("e", b.zzb);
        assertEquals(intent, b.zzc);
    }

    @Test
    public void readerSkipsUnknownFieldsAndChecksTheEnd() {
        // An unknown field 9 between the known ones is skipped.
        Parcel p = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(20293, p);
        // Field 9 is declared 8 bytes long, exactly what the long written next fills, so the
        // reader can jump over it to the string under id 2.
        SafeParcelWriter.writeHeader(p, 9, 8);
        p.writeLong(99);
        SafeParcelWriter.writeString(p, 2, "kept", false);
        SafeParcelWriter.finishObjectHeader(start, p);
        p.setDataPosition(0);
        // Only the known field comes back; the unknown one neither fails the read nor shifts the
        // string.
        assertEquals("kept", zzaq.CREATOR.createFromParcel(p).zzb);

        // A mandatory field that is absent: the constructor refuses it.
        Parcel empty = Parcel.obtain();
        // An object header closed straight away holds no fields, so zzav is built without its
        // mandatory value and throws a NullPointerException with the message null reference.
        SafeParcelWriter.finishObjectHeader(SafeParcelWriter.beginObjectHeader(20293, empty), empty);
        empty.setDataPosition(0);
        assertEquals("null reference", assertThrows(NullPointerException.class,
                () -> zzav.CREATOR.createFromParcel(empty)).getMessage());

        // The object claims to end before its last field does.
        Parcel cut = Parcel.obtain();
        new zzaq("longer than the end").writeToParcel(cut, 0);
        // Position 4 holds the object's length. The value written is 4 less than dataSize minus
        // the 8 header bytes, so a 40-byte parcel would claim 28 bytes of payload instead of 32,
        // and the string runs past that end.
        cut.setDataPosition(4);
        cut.writeInt(cut.dataSize() - 8 - 4);
        cut.setDataPosition(0);
        // Reading past the claimed end is reported as a ParseException, not by returning a
        // shortened string.
        assertTrue(assertThrows(ParseException.class, () -> zzaq.CREATOR.createFromParcel(cut))
                .getMessage().startsWith("Overread allowed size end="));
    }

    /** The remote service: records each request and answers through the callback it was sent. */
    private static final class Service extends Binder {
        /**
         * Holds transaction codes interleaved with the values each one carried, in arrival order.
         */
        final List<Object> seen = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Fails the transaction unless the client wrote the expected interface token first.
            data.enforceInterface(RemoteServiceProxy.DESCRIPTOR);
            seen.add(code);
            // Code 1 carries only an int and gets no callback.
            if (code == 1) {
                seen.add(data.readInt());
            } else {
                // Other codes start with the callback binder, followed by their own arguments.
                IBinder callback = data.readStrongBinder();
                Parcel answer = Parcel.obtain();
                if (code == 2) {
                    String name = data.readString();
                    seen.add(name);
                    // The test below expects the client to read this as status code 0, followed by
                    // a present Account built from the name it sent.
                    answer.writeInt(0);
                    answer.writeInt(1);
                    new Account(name, "t").writeToParcel(answer, 0);
                } else {
                    // An int of 1 marks that an Account follows; any other value records null.
                    seen.add(data.readInt() == 1 ? Account.CREATOR.createFromParcel(data).name : null);
                    answer.writeInt(8);
                }
                answer.setDataPosition(0);
                // The answer goes back through the callback with code 1 before the outer call
                // replies without an exception.
                callback.transact(1, answer, null, 0);
            }
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void accountCallsReachTheServiceAndDeliverTheirResults() {
        // The results are read right after each doExecute, so each request and its callback
        // complete before that call returns.
        Service service = new Service();
        zzam client = new zzam(service);

        zzac enable = new zzac(new zzal(), null, null, true);
        enable.doExecute(client);
        // Code 1 has no callback, yet the result holds the shared RESULT_SUCCESS instance.
        assertSame(Status.RESULT_SUCCESS, ((zzaj) enable.result).zza);

        zzae add = new zzae(new zzal(), null, null, "user@x");
        add.doExecute(client);
        zzai added = (zzai) add.result;
        assertEquals(new Account("user@x", "t"), added.zzb);
        assertTrue(added.zza.toString().contains("statusCode=0"));

        zzag remove = new zzag(new zzal(), null, null, new Account("old", "t"));
        remove.doExecute(client);
        assertTrue(((zzak) remove.result).zza.toString().contains("statusCode=8"));

        // The enable flag true arrives as the int 1, and old comes from the Account parcelled
        // after its presence flag.
        assertEquals(List.of(1, 1, 2, "user@x", 3, "old"), service.seen);
        // A failed add result carries no account.
        assertNull(((zzai) add.createFailedResult(Status.RESULT_SUCCESS)).zzb);
    }
}
