package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the binding to the measurement service: the current service (null while disconnected),
 * the tasks waiting for it, and whether a reconnect is due.
 */
public final class MeasurementServiceManager {

    private final Context context;

    private final AppLogger logger;

    public IMeasurementService service;

    public final List<Runnable> pendingTasks = new ArrayList<>();

    public boolean reconnectScheduled;

    public MeasurementServiceManager(Context context, AppLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public Context zza() {
        return this.context;
    }

    public AppLogger zzj() {
        return this.logger;
    }

    public void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }

    /** Runs the queued tasks in order and empties the queue. */
    public void flushPendingTasks() {
        List<Runnable> tasks = new ArrayList<>(this.pendingTasks);
        this.pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void scheduleReconnect() {
        this.reconnectScheduled = true;
    }
}
