package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.common.util.DefaultClock;

/**
 * Client side of event logging: collects logged events into a batch until it is flushed, and
 * keeps the user properties set.
 */
public final class EventSender {
    public final ServiceStatus serviceStatus;

    private final DefaultClock clock = new DefaultClock();

    public final List<Event> batch = new ArrayList<>();

    public final List<List<Event>> flushed = new ArrayList<>();

    public final Map<String, Object> userProperties = new HashMap<>();

    public EventSender(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public DefaultClock getClock() {
        return this.clock;
    }

    /** The two flags only matter to the service side; here the event joins the batch. */
    public void dispatchEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2,
                              long timestamp) {
        logEvent(origin, name, params, timestamp);
    }

    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        this.batch.add(new Event(name, new BundleHolderTwo(params), origin, timestamp));
    }

    public void setUserProperty(String origin, String name, Object value, long timestamp) {
        this.userProperties.put(name, value);
    }

    /** Hands the collected events on as one batch. */
    public void flushBatch() {
        this.flushed.add(new ArrayList<>(this.batch));
        this.batch.clear();
    }
}
