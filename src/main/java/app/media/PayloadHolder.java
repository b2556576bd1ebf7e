/*
 * Routes many unrelated callbacks through one object: the final kind, set at construction, says
 * what payload holds. Most interface methods cast payload to the type they expect and forward to
 * it, so an instance only works for methods matching the payload it was built with; any other call
 * fails the cast. create, createTask, toString and the int constructor also branch on kind.
 * Consent methods keep an EnumMap keyed by ConsentType, which toString writes out for kind 24 and
 * fromFlagString parses back. checkForeground and onSessionTick each decide, through a shared
 * sessionStarted flag, whether startSession runs on the MeasurementDelegate payload.
 */
package app.media;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

import com.google.android.gms.measurement.internal.AppLogger;
import com.google.android.gms.measurement.internal.ConsentStatus;
import com.google.android.gms.measurement.internal.ConsentType;
import com.google.android.gms.measurement.internal.EventListener;
import com.google.android.gms.measurement.internal.EventSender;
import com.google.android.gms.measurement.internal.InitStatus;
import com.google.android.gms.measurement.internal.InitStatusCodec;
import com.google.android.gms.measurement.internal.MeasurementDelegate;
import com.google.android.gms.measurement.internal.MeasurementHost;
import com.google.android.gms.measurement.internal.MessageLogger;
import com.google.android.gms.measurement.internal.AppLifecycle;
import com.google.android.gms.measurement.internal.ServiceStatus;
import com.google.android.gms.measurement.internal.SessionState;

public final class PayloadHolder implements

    com.google.android.gms.common.api.internal.OnConnectionFailedListener,
    com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks,
    com.google.android.gms.common.api.internal.RemoteCall,
    com.bumptech.glide.util.pool.FactoryPools.Factory,
    task.TaskFactory,
    com.bumptech.glide.load.Encoder,
    fragment.FragmentListener,
    com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks,
    com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener,
    zzv,
    EventListener {

    /**
     * Passes the result on unchanged; the payload must implement OnConnectionFailedListener.
     */
    @Override
    public final void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.internal.OnConnectionFailedListener) this.payload).onConnectionFailed(connectionResult);
    }

    @Override
    public final void onReportServiceBinding(com.google.android.gms.common.ConnectionResult connectionResult) {
        // Code 0 is a successful binding, so the payload client fetches its remote service with
        // its own scopes and null as the first argument.
        if (connectionResult.code == 0) {
            com.google.android.gms.common.internal.BaseGmsClient gmsClient = (com.google.android.gms.common.internal.BaseGmsClient) this.payload;
            gmsClient.getRemoteService(null, gmsClient.getScopes());
        } else if (com.google.android.gms.common.internal.BaseGmsClient.zzc((com.google.android.gms.common.internal.BaseGmsClient) this.payload) != null) {
            com.google.android.gms.common.internal.BaseGmsClient.zzc((com.google.android.gms.common.internal.BaseGmsClient) this.payload).onConnectionFailed(connectionResult);
        }
    }

    /**
     * Sends the TelemetryData payload to the client's service in a parcel obtained from that
     * service, using transaction code 1, then completes the task.
     */
    @Override
    public final void accept(Object client, Object taskCompletionSource) {
        com.google.android.gms.common.internal.BaseGmsClient gmsClient = (remote.ConnectionClient) client;
        TaskCompletionSource taskCompletionSource1 = (TaskCompletionSource) taskCompletionSource;
        zaa service = ((remote.ServiceStub) gmsClient.getService());
        com.google.android.gms.common.internal.TelemetryData request = (com.google.android.gms.common.internal.TelemetryData) this.payload;
        Parcel parcel = service.zaa();
        zac.zac(parcel, request);
        service.zad(1, parcel);
        // setResult runs only after the send line returns, and the result is always null.
        taskCompletionSource1.setResult(null);
    }

    /**
     * Forwards the suspension status to the payload as ConnectionCallbacks.
     */
    @Override
    public final void onConnectionSuspended(int status) {
        ((com.google.android.gms.common.api.internal.ConnectionCallbacks) this.payload).onConnectionSuspended(status);
    }

    /**
     * Kind 0 builds a CompositeStore from the seven fields of the setup.Builder payload. Every
     * other kind returns a fresh SHA-256 digest container, as Glide's key-digest pool expects.
     */
    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new CompositeStore((executor.TaskExecutor) ((setup.Builder) this.payload).primary,
                                          (executor.TaskExecutor) ((setup.Builder) this.payload).secondary,
                                          (executor.TaskExecutor) ((setup.Builder) this.payload).tertiary,
                                          (executor.TaskExecutor) ((setup.Builder) this.payload).quaternary,
                                          (StoreKey) ((setup.Builder) this.payload).key,
                                          (StoreMetadata) ((setup.Builder) this.payload).metadata,
                                          (policy.StorePolicy) ((setup.Builder) this.payload).policy);
        }
        // Every Java platform must provide SHA-256, so the catch branch rethrows unchecked rather
        // than returning null.
        try {
            return new com.bumptech.glide.load.engine.cache.SafeKeyGenerator.PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The bundle is ignored; the payload callback is called with no arguments.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.ConnectionCallbacks) this.payload).onConnected();
    }

    /**
     * Kind 6 wraps the payload in a WrappedTask with argument 1, and all other kinds make a
     * DefaultTask. Both cast payload to PayloadHolder, and the request is never read.
     */
    @Override
    public final task.Task createTask(task.TaskRequest request) {
        switch (this.kind) {
            case 6:
                return new task.WrappedTask((PayloadHolder) this.payload, 1);
        }
        return new basic.DefaultTask((PayloadHolder) this.payload);
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params) {
        // Only a null or empty origin is accepted; any other origin ends in IllegalStateException.
        if (!TextUtils.isEmpty(origin)) {
            ((ServiceStatus) ((EventSender) this.payload).serviceStatus).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventSender sender = (EventSender) this.payload;
        ((com.google.android.gms.common.util.DefaultClock) sender.getClock()).getClass();
        // Dispatches under origin "auto" with the current wall-clock time in milliseconds and both
        // boolean arguments true.
        sender.dispatchEvent("auto", name, params, true, true, System.currentTimeMillis());
    }

    /**
     * Sends enabled as int 1 or 0 to the binder.ParcelService payload with transaction code 3.
     */
    public final void writeFlag(boolean enabled) {
        try {
            zza service = ((binder.ParcelService) payload);

            Parcel parcel = service.zza();
            parcel.writeInt(enabled ? 1 : 0);

            service.zzc(3, parcel);
        } catch (RemoteException e) {
            // The RemoteException is rethrown wrapped in the unchecked RuntimeRemoteException.
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Fixed at construction, so one instance never changes role. The constructors and the switches
     * in create, createTask and toString decide which payload type goes with which value.
     */
    public final int kind;

    /**
     * Copies the InputStream into the file through a 65536-byte (64 KiB) buffer borrowed from the
     * ArrayPool payload. Returns true only if the whole stream is written and the file closes
     * without IOException. The buffer goes back to the pool in finally on every path.
     */
    @Override
    public final boolean encode(Object data, File file, com.bumptech.glide.load.Options options) {
        InputStream stream = (InputStream) data;
        byte[] buffer = (byte[]) ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) payload).get(65536, byte[].class);

        boolean encodeSuccess = false;
        OutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(file);

            int read;
            // read returns -1 only at end of stream; each pass writes just the bytes read, so a
            // short final read leaves no stale buffer bytes in the file.
            while ((read = stream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Closing inside try counts a failed flush as failure; the close in finally then only
            // matters after an earlier exception, and its own IOException is ignored.
            outputStream.close();
            encodeSuccess = true;

        } catch (IOException exception) {

            // Failures are logged only when debug logging is on for the StreamEncoder tag;
            // otherwise the method just returns false.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", exception);
            }

        } finally {

            if (outputStream != null) {

                try {
                    outputStream.close();
                } catch (IOException exception) {}
            }
            ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) payload).put(buffer);
        }
        return encodeSuccess;
    }

    /**
     * Its type depends on kind; it is public and not final, so outside code can replace it after
     * construction.
     */
    public Object payload;

    @Override
    public final String toString() {
        // Kinds 10 and 11 append the fragment to the default text, and every kind not listed uses
        // only the default text.
        switch (this.kind) {
            case 10:
                return super.toString() + "{fragment=" + (fragment.FragmentOne) payload + "}";
            case 11:
                return super.toString() + "{fragment=" + (fragment.FragmentTwo) payload + "}";
            case 24:
                // Kind 24 writes "1" and then one status code per ConsentType in declaration
                // order, with absent or null entries written as UNSET. For example, with two types
                // where only the first is API, the text is "1" + API.code + UNSET.code.
                // fromFlagString reads this form.
                final StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentStatus status = (ConsentStatus) ((EnumMap) payload).get(type);
                    if (status == null) status = ConsentStatus.UNSET;
                    sb.append(status.code);
                }
                return sb.toString();
        }
        return super.toString();
    }

    @Override
    public final void zza(zzs level, String message, List args, boolean shouldThrottle, boolean throwOnEnabled) {

        MessageLogger logger;

        // VERBOSE, DEBUG and any unlisted level map straight to one logger. For WARN and ERROR,
        // shouldThrottle picks the WithDetail logger; otherwise a false throwOnEnabled picks
        // WithoutFlag and a true one picks Fallback.
        switch (level) {
            case VERBOSE:
                logger = ((MeasurementHost) payload).getLogger().verbose;
                break;
            case DEBUG:
                logger = ((MeasurementHost) payload).getLogger().debug;
                break;
            case WARN:
                AppLogger warnLogger = ((MeasurementHost) payload).getLogger();
                logger = shouldThrottle ? warnLogger.warnWithDetail : !throwOnEnabled ? warnLogger.warnWithoutFlag : warnLogger.warnFallback;
                break;
            case ERROR:
                AppLogger errorLogger = ((MeasurementHost) payload).getLogger();
                logger = shouldThrottle ? errorLogger.errorWithDetail : !throwOnEnabled ? errorLogger.errorWithoutFlag : errorLogger.errorFallback;
                break;
            default:
                logger = ((MeasurementHost) payload).getLogger().info;
                break;
        }

        // Chooses the call by argument count. One argument follows the message, two are placed
        // around it, and three follow it. Zero, or four and more, log the message alone and drop
        // the arguments, so a list of four is silently lost.
        final int size = args.size();
        if (size == 1) {
            logger.logOneArg(message, args.get(0));
        } else if (size == 2) {
            logger.logArgAround(args.get(0), message, args.get(1));
        } else if (size != 3) {
            logger.log(message);
        } else {
            logger.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * Kind 26; a null lifecycle is rejected by checkNotNull before payload is assigned.
     */
    public PayloadHolder(AppLifecycle lifecycle) {
        this.kind = 26;
        Preconditions.checkNotNull(lifecycle);
        this.payload = lifecycle;
    }

    /**
     * Does no checking; the caller must pair kind with a payload of the type that kind's methods
     * cast to.
     */
    public PayloadHolder(Object storageObject, int kind) {
        this.kind = kind;
        this.payload = storageObject;
    }

    public PayloadHolder(support.TaskSupport taskSupport) {
        this.kind = 22;
        this.payload = taskSupport;
    }

    /**
     * Kind 15: builds a sorted set of package-name prefixes from the collection plus this app's
     * own package. Each name is checked against the entries kept so far, in sorted order. Example:
     * set {"com.a"}, name "com" removes "com.a" and adds "com"; a later "com.b" is then covered by
     * "com" and is not added. At most one existing entry is removed per name.
     */
    public PayloadHolder(Context context, ArrayList collection) {
        this.kind = 15;
        payload = new TreeSet();

        ((TreeSet) payload).clear();

        // The HashSet drops duplicate names before they are compared.
        HashSet hashSet = new HashSet();
        hashSet.addAll(collection);

        // With a null context the app's own package is simply not added.
        if (context != null) {
            hashSet.add(context.getApplicationContext().getPackageName());
        }

        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            // The collection must hold only Strings, or this cast throws ClassCastException.
            String packageName = (String) it.next();
            boolean isNew = true;
            Iterator prefixes = ((TreeSet) payload).iterator();
            // Leading entries that prefix the name mark it as covered; the first other entry is
            // dropped when the name is a prefix of it, and the scan stops there.
            while (prefixes.hasNext()) {
                String prefix = (String) prefixes.next();
                if (packageName.startsWith(prefix)) {
                    isNew = false;
                    continue;
                }
                if (prefix.startsWith(packageName)) {
                    ((TreeSet) payload).remove(prefix);
                }
                // Breaking right after remove keeps the iterator from being used on a changed set.
                break;
            }
            if (isNew) {
                ((TreeSet) payload).add(packageName);
            }
        }
    }

    public PayloadHolder(SignInHubActivity signInHubActivity) {
        this.kind = 16;
        this.payload = signInHubActivity;
    }

    /**
     * Kind 24: copies the entries into a new map, so later changes to the argument map do not
     * reach this holder.
     */
    public PayloadHolder(EnumMap consentSettings) {
        this.kind = 24;
        payload = new EnumMap(ConsentType.class);
        EnumMap enumMap = (EnumMap) payload;
        enumMap.putAll(consentSettings);
    }

    public PayloadHolder(int kind) {
        super();
        this.kind = kind;
        // Kind 9 nests a default kind-7 holder, and 24 starts with an empty consent map. Kinds 12,
        // 13 and 14 leave payload null.
        switch (kind) {
            case 9:
                this.payload = new PayloadHolder();
                return;
            case 24:
                this.payload = new EnumMap(ConsentType.class);
                return;
            case 14:
                this.payload = null;
                return;
            case 12:
                return;
            case 13:
                return;
        }
        // Every other kind gets a kind-5 holder whose payload points back at this one.
        this.payload = new PayloadHolder(this, 5);
    }

    /**
     * Stores the new state before notifying, so listeners that read it see the new value. Each
     * queued listener is called once. The list and the pending request are then cleared, so
     * listeners must register again to hear later changes.
     */
    public final void notifyStateChange(tracking.State state) {
        tracking.StateHolder holder = (tracking.StateHolder) this.payload;
        holder.state = state;

        for (listener.StateListener stateListener : (LinkedList<listener.StateListener>) holder.listeners) {
            stateListener.notifyStateChanged();
        }
        ((tracking.StateHolder) this.payload).listeners.clear();
        ((tracking.StateHolder) this.payload).pendingRequest = null;
    }

    public final void setConsentFromCode(ConsentType type, int code) {
        ConsentStatus status = ConsentStatus.UNSET;
        // Maps 30 to INITIALIZATION, both 0 and -20 to API, -10 to MANIFEST and -30 to TCF. Any
        // other code stores UNSET, replacing any earlier status for that type.
        switch (code) {
            case 30:
                status = ConsentStatus.INITIALIZATION;
                break;
            case 0:
                status = ConsentStatus.API;
                break;
            case -10:
                status = ConsentStatus.MANIFEST;
                break;
            case -20:
                status = ConsentStatus.API;
                break;
            case -30:
                status = ConsentStatus.TCF;
                break;
        }
        ((EnumMap)payload).put(type, status);
    }

    /**
     * Stores the status as given; a null status later reads as UNSET in toString.
     */
    public final void setConsent(ConsentType type, ConsentStatus code) {
            ((EnumMap) payload).put(type, code);
    }

    /**
     * Parses the kind-24 toString form. A null string throws NullPointerException. Any string that
     * fails the length or leading-'1' check yields an empty kind-24 holder.
     */
    public static PayloadHolder fromFlagString(String consentString) {
        EnumMap consentSettings = new EnumMap(ConsentType.class);
        // Requiring more characters than there are types makes indexes 1 through the type count
        // valid. For example, three types need at least four characters, and any characters after
        // those are ignored.
        if (consentString.length() > ConsentType.values().length && consentString.charAt(0) == '1') {
            int i = 1;
            for (ConsentType type : ConsentType.values()) {
                int nextIndex = i + 1;
                char charAt = consentString.charAt(i);
                ConsentStatus status = ConsentStatus.UNSET;
                ConsentStatus[] values = ConsentStatus.values();
                int length = values.length;
                int statusIndex = 0;
                // Linear search over ConsentStatus values; the first value whose code equals the
                // character wins, and a character matching none leaves UNSET.
                while (true) {
                    if (statusIndex >= length) {
                        break;
                    }
                    ConsentStatus candidate = values[statusIndex];
                    if (candidate.code == charAt) {
                        status = candidate;
                        break;
                    }
                    statusIndex++;
                }
                consentSettings.put(type, status);
                i = nextIndex;
            }
            return new PayloadHolder(consentSettings);
        }
        return new PayloadHolder(24);
    }

    /**
     * Only a string of exactly one character is decoded through InitStatusCodec; null, empty or
     * longer input gives UNINITIALIZED. The result is always a kind-25 holder.
     */
    public static PayloadHolder parseSingleChar(String code) {
        InitStatus defaultEvent;
        if (!TextUtils.isEmpty(code) && code.length() <= 1) {
            defaultEvent = InitStatusCodec.fromChar(code.charAt(0));
        } else {
            defaultEvent = InitStatus.UNINITIALIZED;
        }
        return new PayloadHolder(defaultEvent, 25);
    }

    /**
     * Kind 7; the payload DelegateHolder receives this holder.
     */
    public PayloadHolder() {
        this.kind = 7;
        this.payload = new cache.DelegateHolder(this);
    }

    /**
     * Acts only when the session state says a session should start at the current wall-clock time.
     * It then sets sessionStarted, and starts the session at once only if the process is at
     * IMPORTANCE_FOREGROUND. Otherwise the flag stays set, and the next onSessionTick starts the
     * session.
     */
    public final void checkForeground() {
        ((MeasurementDelegate) this.payload).checkThread();
        SessionState session = ((MeasurementDelegate) this.payload).getSessionState();
        ((com.google.android.gms.common.util.DefaultClock) ((MeasurementDelegate) this.payload).getClock()).getClass();
        if (!session.shouldStartSession(System.currentTimeMillis())) {
            return;
        }
        ((MeasurementDelegate) this.payload).getSessionState().sessionStarted.set(true);
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills the info object for the calling process, which supplies the
        // importance tested next.
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // Importance values other than IMPORTANCE_FOREGROUND don't start a session here.
        if (runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return;
        }
        ((MeasurementDelegate) this.payload).getLogger().verbose.log("Detected application was in foreground");
        ((com.google.android.gms.common.util.DefaultClock) ((MeasurementDelegate) this.payload).getClock()).getClass();
        startSession(System.currentTimeMillis());
    }

    /**
     * The foreground argument is never read. The start check runs before lastSessionTime is
     * overwritten with this tick's time. A session starts whenever sessionStarted is set, whether
     * by this call or by an earlier checkForeground.
     */
    public final void onSessionTick(long elapsedRealtime, boolean foreground) {
        ((MeasurementDelegate) this.payload).checkThread();
        ((MeasurementDelegate) this.payload).prepareSession();
        // When a new session is due, pending analytics are flushed before the session-start events
        // are logged.
        if (((MeasurementDelegate) this.payload).getSessionState().shouldStartSession(elapsedRealtime)) {
            ((MeasurementDelegate) this.payload).getSessionState().sessionStarted.set(true);
            ((MeasurementDelegate) this.payload).getAnalytics().flushBatch();
        }
        ((MeasurementDelegate) this.payload).getSessionState().lastSessionTime.set(elapsedRealtime);
        if (!((MeasurementDelegate) this.payload).getSessionState().sessionStarted.get()) {
            return;
        }
        startSession(elapsedRealtime);
    }

    /**
     * Does nothing while the service status is disabled, so a flag set by the callers stays
     * pending.
     */
    public final void startSession(long elapsedRealtime) {
        ((MeasurementDelegate) this.payload).checkThread();
        if (!((ServiceStatus) ((MeasurementDelegate) this.payload).serviceStatus).isEnabled()) {
            return;
        }
        ((MeasurementDelegate) this.payload).getSessionState().lastSessionTime.set(elapsedRealtime);
        ((com.google.android.gms.common.util.DefaultClock) ((MeasurementDelegate) this.payload).getClock()).getClass();
        ((MeasurementDelegate) this.payload).getLogger().verbose.logOneArg("Session started, time", SystemClock.elapsedRealtime());
        // The id is the given time in whole seconds, so 1234567 ms gives 1234. From
        // checkForeground that time is wall-clock milliseconds; from onSessionTick it is whatever
        // the caller passes.
        long sessionId = elapsedRealtime / 1000;
        ((MeasurementDelegate) this.payload).getEvents().setUserProperty("auto", "_sid", sessionId, elapsedRealtime);
        ((MeasurementDelegate) this.payload).getSessionState().sessionId.set(sessionId);
        ((MeasurementDelegate) this.payload).getSessionState().sessionStarted.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        ((MeasurementDelegate) this.payload).getEvents().logEvent("auto", "_s", bundle, elapsedRealtime);
        String str = ((MeasurementDelegate) this.payload).getSessionState().firstFrameReferrer.get();
        // The _ssr event is logged only when a non-empty first-frame referrer is stored.
        if (!TextUtils.isEmpty(str)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", str);
            ((MeasurementDelegate) this.payload).getEvents().logEvent("auto", "_ssr", bundle2, elapsedRealtime);
        }
    }

    /**
     * Accepts only text starting with "data:image" whose part before the first comma ends with
     * ";base64", and returns the decoded text after that comma as a stream. For example,
     * "data:image/png;base64,..." is decoded, while "data:image/png,..." throws "Not a base64
     * image data URL.". Each rejection throws IllegalArgumentException with its own message, and a
     * null path throws NullPointerException.
     */
    public static ByteArrayInputStream decodeDataUrl(String path) {
        byte[] bytes;
        if (path.startsWith("data:image")) {
            // The base64 alphabet has no comma, so the first comma ends the header.
            int indexOf = path.indexOf(',');
            if (indexOf != -1) {
                final String header = path.substring(0, indexOf);
                if (header.endsWith(";base64")) {
                    // Malformed base64 makes decode throw IllegalArgumentException.
                    bytes = Base64.decode(path.substring(indexOf + 1), Base64.DEFAULT);
                    return new ByteArrayInputStream(bytes);
                }
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        throw new IllegalArgumentException("Not a valid image data URL.");
    }
}
