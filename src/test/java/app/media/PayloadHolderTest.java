/*
 * PayloadHolder takes its role from its constructor: with the same dependency, the int passed
 * selects what create, createTask and the other calls do. Each test wraps a different object, such
 * as a consent code, a package list, an array pool, an event sender, a measurement delegate, a
 * logger host, a builder, a task source or a binder service. It then checks what PayloadHolder
 * produces or which calls reach that object.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.measurement.internal.AppLogger;
import com.google.android.gms.measurement.internal.ConsentType;
import com.google.android.gms.measurement.internal.Event;
import com.google.android.gms.measurement.internal.EventSender;
import com.google.android.gms.measurement.internal.MeasurementDelegate;
import com.google.android.gms.measurement.internal.MeasurementHost;
import com.google.android.gms.measurement.internal.ServiceStatus;
import basic.DefaultTask;
import binder.ParcelService;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator.PoolableDigestContainer;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;
import executor.TaskExecutor;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import com.google.android.gms.auth.api.identity.ParcelableTypeCreator;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import remote.ConnectionClient;
import remote.ServiceStub;
import setup.Builder;
import task.WrappedTask;

@RunWith(RobolectricTestRunner.class)
public class PayloadHolderTest {
    @Test
    public void consentStateToAndFromItsFlagString() {
        // A fresh state writes "1", then four '-' slots that the four consent types fill below.
        PayloadHolder consent = new PayloadHolder(24);
        assertEquals("1----", consent.toString());
        consent.setConsentFromCode(ConsentType.AD_STORAGE, 30);
        consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, -20);
        consent.setConsentFromCode(ConsentType.AD_USER_DATA, -10);
        consent.setConsentFromCode(ConsentType.AD_PERSONALIZATION, -30);
        // The codes 30, -20, -10 and -30 give the letters I, A, M and T.
        assertEquals("1IAMT", consent.toString());
        consent.setConsentFromCode(ConsentType.AD_STORAGE, 5);
        consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, 0);
        assertEquals("1-AMT", consent.toString());
        assertEquals("1-AMT", PayloadHolder.fromFlagString("1-AMT").toString());
        // fromFlagString reads back what toString writes, and an unknown letter such as X reads as
        // '-'.
        assertEquals("1-AMT", PayloadHolder.fromFlagString("1XAMT").toString());
        // Not the form toString writes: no consent read.
        assertEquals("1----", PayloadHolder.fromFlagString("0IAMT").toString());
        // Three letters instead of four after the '1' is also the wrong form.
        assertEquals("1----", PayloadHolder.fromFlagString("1IAM").toString());
    }

    @Test
    public void packagePrefixesKeepOnlyTheShortest() {
        Context context = RuntimeEnvironment.getApplication();
        // A null context still works: com.a.b is dropped because its shorter prefix com.a is
        // present, leaving com.a and org.
        assertEquals(new TreeSet<>(Set.of("com.a", "org")),
                new PayloadHolder(null, new ArrayList<>(List.of("com.a.b", "com.a", "org"))).payload);
        assertEquals(new TreeSet<>(Set.of("com")),
                new PayloadHolder(context, new ArrayList<>(List.of("com"))).payload);
    }

    @Test
    public void decodesOnlyBase64ImageDataUrls() throws IOException {
        // The base64 text AQID decodes to the bytes 1, 2, 3.
        assertArrayEquals(new byte[] {1, 2, 3}, PayloadHolder.decodeDataUrl("data:image/png;base64,AQID").readAllBytes());
        assertEquals("Not a valid image data URL.", assertThrows(IllegalArgumentException.class,
                () -> PayloadHolder.decodeDataUrl("http://x/a.png")).getMessage());
        assertEquals("Missing comma in data URL.", assertThrows(IllegalArgumentException.class,
                () -> PayloadHolder.decodeDataUrl("data:image/png;base64")).getMessage());
        assertEquals("Not a base64 image data URL.", assertThrows(IllegalArgumentException.class,
                () -> PayloadHolder.decodeDataUrl("data:image/png,AQID")).getMessage());
        // Invalid base64 after the comma also throws IllegalArgumentException; its message is not
        // checked.
        assertThrows(IllegalArgumentException.class, () -> PayloadHolder.decodeDataUrl("data:image/png;base64,A@@"));
    }

    @Test
    public void encodesAStreamToAFileThroughThePool() throws IOException {
        ArrayPool pool = new ArrayPool();
        byte[] buffer = new byte[65536];
        pool.put(buffer);
        // The pool holds one 65536-byte buffer for the encoder to borrow.
        PayloadHolder encoder = new PayloadHolder(pool, 1);
        byte[] data = new byte[100_000];
        // A nonzero last byte shows that the tail past the first 65536 bytes, 34464 of them, is
        // written too.
        data[99_999] = 7;
        File file = File.createTempFile("encoded", ".bin");
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // The same buffer is back in the pool after the copy.
        assertSame(buffer, pool.get(65536, byte[].class));
        pool.put(buffer);
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        };
        // A failing read makes encode return false, and the buffer still goes back to the pool.
        assertFalse(encoder.encode(failing, file, null));
        assertSame(buffer, pool.get(65536, byte[].class));
    }

    @Test
    public void eventsFromTheClientSideAreDispatched() {
        EventSender sender = new EventSender(new ServiceStatus(true));
        PayloadHolder listener = new PayloadHolder(sender, 0);
        Bundle params = new Bundle();
        // An empty origin is accepted, and the event is queued with origin "auto" and the same
        // Bundle.
        listener.onEvent("", "opened", params);
        Event event = sender.batch.get(0);
        assertEquals("opened", event.name);
        assertEquals("auto", event.origin);
        assertSame(params, event.params.bundle);
        // The origin "app" throws instead.
        assertEquals("Unexpected call on client side", assertThrows(IllegalStateException.class,
                () -> listener.onEvent("app", "opened", params)).getMessage());
    }

    @Test
    public void sessionsStartWhenDueAndEnabled() {
        MeasurementDelegate delegate = new MeasurementDelegate(new ServiceStatus(true), new AppLogger());
        PayloadHolder sessions = new PayloadHolder(delegate, 0);
        EventSender events = delegate.getEvents();
        events.logEvent("app", "before", new Bundle(), 1L);
        // The time 5,000,000 divided by 1000 gives session id 5000. The pending "before" event is
        // flushed out of the batch, the session is recorded as user property _sid and as an _s
        // event carrying _sid, and sessionStarted ends false.
        sessions.onSessionTick(5_000_000L, true);
        assertEquals("before", events.flushed.get(0).get(0).name);
        assertEquals(5000L, delegate.getSessionState().sessionId.get());
        assertEquals(5000L, events.userProperties.get("_sid"));
        assertEquals("_s", events.batch.get(0).name);
        assertEquals(5000L, events.batch.get(0).params.bundle.getLong("_sid"));
        assertFalse(delegate.getSessionState().sessionStarted.get());
        // Within the session: no new one.
        sessions.onSessionTick(5_060_000L, true);
        // The tick 60,000 ms after the first adds no event but moves lastSessionTime.
        assertEquals(1, events.batch.size());
        assertEquals(5_060_000L, delegate.getSessionState().lastSessionTime.get());
        delegate.getSessionState().firstFrameReferrer.set("ref");
        // A forced start copies the first-frame referrer into the _ffr parameter of the event at
        // index 2.
        sessions.startSession(9_000_000L);
        assertEquals("ref", events.batch.get(2).params.bundle.getString("_ffr"));
        // A due session found by the foreground check starts (the test process is in the foreground).
        delegate.getSessionState().firstFrameReferrer.set(null);
        // Setting the last session time to 1 makes a session due.
        delegate.getSessionState().lastSessionTime.set(1L);
        sessions.checkForeground();
        assertEquals(4, events.batch.size());
        // The new start time exceeds 9,000,000, so it comes from the current time rather than from
        // any value passed here.
        assertTrue(delegate.getSessionState().lastSessionTime.get() > 9_000_000L);

        MeasurementDelegate disabled = new MeasurementDelegate(new ServiceStatus(false), new AppLogger());
        // With measurement disabled, a forced start queues nothing and leaves lastSessionTime at
        // 0.
        new PayloadHolder(disabled, 0).startSession(5_000_000L);
        assertTrue(disabled.getEvents().batch.isEmpty());
        assertEquals(0L, disabled.getSessionState().lastSessionTime.get());
    }

    @Test
    public void logsAtTheChosenLevel() {
        PayloadHolder logger = new PayloadHolder(new MeasurementHost(new AppLogger()), 0);
        logger.zza(zzs.VERBOSE, "one", List.of(1), false, false);
        logger.zza(zzs.WARN, "two", List.of(1, 2), true, false);
        logger.zza(zzs.ERROR, "three", List.of(1, 2, 3), false, true);
        logger.zza(zzs.INFO, "none", List.of(), false, false);
        logger.zza(zzs.DEBUG, "four", List.of(1, 2, 3, 4), false, false);
        List<String> seen = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            seen.add(item.type + " " + item.msg);
        }
        // Each call logs under tag FA at its level, with the text shaped by its flags and
        // arguments. The WARN call with its first flag set gives "1 two 2", the ERROR call gives
        // "three: 1, 2, 3", and the DEBUG call with four arguments logs "four" alone.
        assertEquals(List.of(Log.VERBOSE + " one: 1", Log.WARN + " 1 two 2", Log.ERROR + " three: 1, 2, 3",
                Log.INFO + " none", Log.DEBUG + " four"), seen);
    }

    @Test
    public void factoriesMakeTheirInstancesAndTasks() {
        Builder builder = new Builder();
        builder.primary = new TaskExecutor();
        builder.quaternary = new TaskExecutor();
        builder.key = new StoreKey();
        // Kind 0 builds a CompositeStore that holds the builder's primary and quaternary executors
        // and its key as the same objects.
        CompositeStore store = (CompositeStore) new PayloadHolder(builder, 0).create();
        assertSame(builder.primary, store.primary);
        assertSame(builder.quaternary, store.quaternary);
        assertSame(builder.key, store.key);
        // Kind 3 with the same builder makes a digest container for SHA-256 instead.
        assertEquals("SHA-256", ((PoolableDigestContainer) new PayloadHolder(builder, 3).create()).messageDigest.getAlgorithm());
        PayloadHolder source = new PayloadHolder();
        // Kind 6 wraps the source in a WrappedTask of kind 1, while kind 2 gives a DefaultTask.
        WrappedTask wrapped = (WrappedTask) new PayloadHolder(source, 6).createTask(null);
        assertSame(source, wrapped.source);
        assertEquals(1, wrapped.kind);
        assertSame(source, ((DefaultTask) new PayloadHolder(source, 2).createTask(null)).source);
    }

    @Test
    public void binderWritesReachTheService() {
        List<Object> seen = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // The fake service records each transaction code and what that call carries, so
                // seen holds the full order of calls.
                seen.add(code);
                // Code 3 carries the ParcelService interface token and one int; any other code
                // carries the ServiceStub token, an int, a TelemetryData and the flags.
                if (code == 3) {
                    data.enforceInterface(ParcelService.DESCRIPTOR);
                    seen.add(data.readInt());
                    reply.writeNoException();
                } else {
                    data.enforceInterface(ServiceStub.DESCRIPTOR);
                    seen.add(data.readInt());
                    seen.add(((TelemetryData) new ParcelableTypeCreator(-1).createFromParcel(data)).telemetryConfigVersion);
                    seen.add(flags);
                }
                return true;
            }
        };
        // writeFlag sends code 3 with 1 for true and 0 for false.
        new PayloadHolder(new ParcelService(service), 0).writeFlag(true);
        new PayloadHolder(new ParcelService(service), 0).writeFlag(false);
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        // accept sends code 1 with the int 1 and the TelemetryData of version 4 as a one-way call,
        // and the task ends complete.
        new PayloadHolder(new TelemetryData(4, null), 0).accept(new ConnectionClient(new ServiceStub(service), null, null), done);
        assertTrue(done.getTask().isComplete());
        assertEquals(List.of(3, 1, 3, 0, 1, 1, 4, android.os.IBinder.FLAG_ONEWAY), seen);
        PayloadHolder failing = new PayloadHolder(new ParcelService(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        }), 0);
        // A DeadObjectException from the binder reaches the caller wrapped in a
        // RuntimeRemoteException.
        assertTrue(assertThrows(RuntimeRemoteException.class, () -> failing.writeFlag(true)).getCause() instanceof DeadObjectException);
    }
}
