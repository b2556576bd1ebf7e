package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The current session: whether a new one is due, when the last one was active, its id and the
 * referrer of the first frame.
 */
public final class SessionState {
    /** A session ends after this long without activity. */
    static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;

    public final AtomicBoolean sessionStarted = new AtomicBoolean();
    public final AtomicLong lastSessionTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> firstFrameReferrer = new AtomicReference<>();

    /** A session is due when none was active yet or the last one timed out. */
    public boolean shouldStartSession(long time) {
        long last = this.lastSessionTime.get();
        return last == 0 || time - last >= SESSION_TIMEOUT_MS;
    }
}
