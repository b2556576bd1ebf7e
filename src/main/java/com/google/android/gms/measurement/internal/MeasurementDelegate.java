package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.util.DefaultClock;

/**
 * Runs session tracking for the app: its session state, logging, events and whether collection
 * is enabled. Its calls must come from the thread that created it.
 */
public final class MeasurementDelegate extends MeasurementHost {
    public final ServiceStatus serviceStatus;

    private final SessionState sessionState = new SessionState();

    private final EventSender events;

    private final DefaultClock clock = new DefaultClock();

    private final Thread thread = Thread.currentThread();

    public MeasurementDelegate(ServiceStatus serviceStatus, AppLogger logger) {
        super(logger);
        this.serviceStatus = serviceStatus;
        this.events = new EventSender(serviceStatus);
    }

    public void checkThread() {
        if (Thread.currentThread() != this.thread) {
            throw new IllegalStateException("Call expected from the measurement thread");
        }
    }

    /** Nothing to load here: the session state is kept in memory. */
    public void prepareSession() {
        checkThread();
    }

    public SessionState getSessionState() {
        return this.sessionState;
    }

    public DefaultClock getClock() {
        return this.clock;
    }

    public EventSender getEvents() {
        return this.events;
    }

    public EventSender getAnalytics() {
        return this.events;
    }
}
