/*
 * Tests the measurement parcelables and the binder proxy that sends measurement calls. Builder
 * helpers fill every field with set values, and assertRoundTrip writes an object, reads it back
 * through its creator and compares field dumps. Service decodes each incoming transaction from a
 * per-code string of argument kinds, records what it read in seen, checks that nothing is left
 * over and writes a reply for the codes that return data. The proxy test compares one flat list of
 * codes and arguments in call order, and the last test runs ServiceConnectionTask against a
 * MeasurementServiceManager.
 */
package com.google.android.gms.measurement.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testutil.SafeParcels.dump;
import static testutil.SafeParcels.i;
import static testutil.SafeParcels.l;
import static testutil.SafeParcels.obj;
import static testutil.SafeParcels.s;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzbw;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceTest {
    static Bundle bundle(String value) {
        Bundle b = new Bundle();
        b.putString("k", value);
        return b;
    }

    static AppMetadata metadata(String pkg) {
        // The strings and numbers all differ from one another, so swapping two such fields changes
        // the dump compared in assertRoundTrip.
        return new AppMetadata(pkg, "gmp", "inst", "1.0", 2L, 3L, "installer", false, true, 4L, "name", 5L, 6L, 7,
                true, false, "sig", null, 8L, new ArrayList<>(List.of("ev1", "ev2")), "store", "cn", "cs", "cm", true, 9L,
                10, "ref", 11, 12L, "agent", "en");
    }

    static Event event(String name) {
        return new Event(name, new BundleHolderTwo(bundle("p")), "app", 13L);
    }

    static FieldHolder field(String name) {
        // Also used as the reply element for codes 14 and 15, with the name set to u plus the
        // code.
        return new FieldHolder(1, name, 14L, 15L, null, "sv", "app", 1.5);
    }

    static ConditionalUserProperty property(String name) {
        // Nests a FieldHolder and two events, so a round trip also covers nested parcelables.
        return new ConditionalUserProperty(name, "app", field("f"), 16L, true, "trigger", event("t"), 17L, null, 18L,
                event("x"));
    }

    /** Written and read back through the creator: every field shows the same, and the whole parcel is read. */
    static void assertRoundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        p.setDataPosition(0);
        // newArray is called as well, so the creator's array factory must return an array that
        // accepts the created object.
        Object[] array = creator.newArray(1);
        array[0] = creator.createFromParcel(p);
        // Position equal to size proves the creator consumed exactly the bytes that writeToParcel
        // produced.
        assertEquals(p.dataSize(), p.dataPosition());
        assertEquals(dump(value), dump(array[0]));
    }

    @Test
    public void metadataAndPropertiesRoundTripThroughTheirCreators() {
        assertRoundTrip(metadata("pkg"), AppMetadata.CREATOR);
        assertRoundTrip(property("prop"), ConditionalUserProperty.CREATOR);
        assertRoundTrip(event("e"), Event.CREATOR);
        assertRoundTrip(field("f"), FieldHolder.CREATOR);
    }

    /** The service side: decodes each request by the argument kinds its code carries, and answers. */
    static final class Service extends Binder {
        /**
         * Each letter is one argument, in write order: A AppMetadata, E Event, F FieldHolder, C
         * ConditionalUserProperty, B Bundle, S string, Z an int read as a boolean, and any other
         * letter a long. A code missing here makes ARGS.get return null, and onTransact then
         * fails.
         */
        static final Map<Integer, String> ARGS = Map.ofEntries(Map.entry(1, "EA"), Map.entry(2, "FA"),
                Map.entry(4, "A"), Map.entry(6, "A"), Map.entry(9, "ES"), Map.entry(10, "LSSS"), Map.entry(11, "A"),
                Map.entry(12, "CA"), Map.entry(14, "SSZA"), Map.entry(15, "SSSZ"), Map.entry(16, "SSA"),
                Map.entry(17, "SSS"), Map.entry(18, "A"), Map.entry(19, "BA"), Map.entry(20, "A"), Map.entry(21, "A"),
                Map.entry(24, "AB"), Map.entry(25, "A"), Map.entry(26, "A"));
        final List<Object> seen = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            seen.add(code);
            // For code 10, LSSS reads a long and then three strings, which adds 3L, n, o and p to
            // seen after the code.
            for (char kind : ARGS.get(code).toCharArray()) {
                switch (kind) {
                    // The object kinds go through zzbw.zza with their creator, and only one
                    // identifying value of each is recorded.
                    case 'A': seen.add(zzbw.zza(data, AppMetadata.CREATOR).packageName); break;
                    case 'E': seen.add(zzbw.zza(data, Event.CREATOR).name); break;
                    case 'F': seen.add(zzbw.zza(data, FieldHolder.CREATOR).name); break;
                    case 'C': seen.add(zzbw.zza(data, ConditionalUserProperty.CREATOR).name); break;
                    case 'B': seen.add(zzbw.zza(data, Bundle.CREATOR).getString("k")); break;
                    case 'S': seen.add(data.readString()); break;
                    case 'Z': seen.add(data.readInt() != 0); break;
                    default: seen.add(data.readLong());
                }
            }
            // Fails if the proxy wrote more than the listed arguments.
            assertEquals(0, data.dataAvail());
            reply.writeNoException();
            if (code == 9) {
                reply.writeByteArray(new byte[] {4, 2});
            } else if (code == 11) {
                reply.writeString("instance");
            } else if (code == 14 || code == 15) {
                reply.writeTypedList(List.of(field("u" + code)));
            } else if (code == 16 || code == 17) {
                reply.writeTypedList(List.of(property("c" + code)));
            } else if (code == 21) {
                // A presence flag of 1, then a safe-parcel object whose id 1 holds a bundle with
                // k=session.
                reply.writeInt(1);
                obj(testutil.SafeParcels.bundle(1, "k", "session")).write(reply);
            } else if (code == 24) {
                // Two 1s precede the object, as in the layout writeTypedList uses: an element
                // count of one, then a presence flag for that element.
                reply.writeInt(1);
                reply.writeInt(1);
                obj(s(1, "stored"), l(2, 1L), i(3, 2)).write(reply);
            }
            return true;
        }
    }

    @Test
    public void proxySendsEachCallAndReadsItsReply() {
        Service service = new Service();
        // The proxy calls below read results as soon as they return, so each reply is parsed
        // within the call.
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(service);
        AppMetadata m = metadata("pkg");
        proxy.logEvent(event("e"), m);
        proxy.setUserProperty(field("f"), m);
        proxy.removeAppData(m);
        proxy.unregisterApp(m);
        // Code 9 is the only call here that returns a byte array, taken straight from the reply.
        assertArrayEquals(new byte[] {4, 2}, proxy.serializeEvent(event("s"), "p"));
        proxy.recordTimedEvent(3L, "n", "o", "p");
        assertEquals("instance", proxy.getAppInstanceId(m));
        proxy.setConditionalUserProperty(property("c"), m);
        assertEquals("u14", ((FieldHolder) proxy.queryUserProperties("o", "x", true, m).get(0)).name);
        assertEquals("u15", ((FieldHolder) proxy.getUserProperties("p", "o", "x", false).get(0)).name);
        assertEquals("c16", ((ConditionalUserProperty) proxy.getConditionalUserProperties("o", "x", m).get(0)).name);
        assertEquals("c17", ((ConditionalUserProperty) proxy.queryConditionalUserProperties("p", "o", "x").get(0)).name);
        proxy.resetData(m);
        proxy.setConsentSettings(bundle("consent"), m);
        proxy.clearData(m);
        assertEquals("session", proxy.getSessionInfo(m).bundle.getString("k"));
        // queryEvents takes the bundle first, but code 24's kinds are AB, and seen holds pkg
        // before q, so the proxy writes the metadata before the bundle.
        EventRecord record = (EventRecord) proxy.queryEvents(bundle("q"), m).get(0);
        assertEquals("stored", new EventNameExtractor().apply(record));
        proxy.uploadData(m);
        proxy.flushQueue(m);
        // Codes follow call order: logEvent 1, setUserProperty 2, removeAppData 4, unregisterApp
        // 6, serializeEvent 9, recordTimedEvent 10, getAppInstanceId 11,
        // setConditionalUserProperty 12, the four query methods 14 to 17, resetData 18,
        // setConsentSettings 19, clearData 20, getSessionInfo 21, queryEvents 24, uploadData 25,
        // flushQueue 26.
        assertEquals(List.of(1, "e", "pkg", 2, "f", "pkg", 4, "pkg", 6, "pkg", 9, "s", "p", 10, 3L, "n", "o", "p",
                11, "pkg", 12, "c", "pkg", 14, "o", "x", true, "pkg", 15, "p", "o", "x", false, 16, "o", "x", "pkg",
                17, "p", "o", "x", 18, "pkg", 19, "consent", "pkg", 20, "pkg", 21, "pkg", 24, "pkg", "q", 25, "pkg",
                26, "pkg"), service.seen);
    }

    @Test
    public void connectionTasksActOnTheirManager() {
        MeasurementServiceManager manager = new MeasurementServiceManager(RuntimeEnvironment.getApplication(), new AppLogger());
        ServiceConnectionHolder connection = new ServiceConnectionHolder(manager);
        List<String> ran = new ArrayList<>();
        // Queued before the connection changes; task kind 0 must run it and empty the queue.
        manager.pendingTasks.add(() -> ran.add("task"));
        manager.service = new MeasurementServiceProxy(new Binder());
        // Kind 0 clears the service and drains pendingTasks.
        new ServiceConnectionTask(connection, 0).run();
        assertNull(manager.service);
        assertEquals(List.of("task"), ran);
        assertTrue(manager.pendingTasks.isEmpty());

        // Kind 1 with no service set schedules no reconnect.
        new ServiceConnectionTask(connection, 1).run();
        assertFalse(manager.reconnectScheduled);
        manager.service = new MeasurementServiceProxy(new Binder());
        // With a service present, kind 1 drops it, schedules a reconnect and logs a verbose
        // disconnect line under tag FA that names the app's AppMeasurementService component.
        new ServiceConnectionTask(connection, 1).run();
        assertNull(manager.service);
        assertTrue(manager.reconnectScheduled);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("FA").get(0);
        assertEquals(Log.VERBOSE, item.type);
        assertEquals("Disconnected from device MeasurementService: ComponentInfo{" + RuntimeEnvironment.getApplication().getPackageName() + "/"
                + "com.google.android.gms.measurement.AppMeasurementService}", item.msg);
    }
}
