/*
 * Runnable that applies one of two changes, chosen by taskType, to the MeasurementServiceManager
 * reached through a ServiceConnectionHolder. Type 0 clears the manager's service reference and
 * calls flushPendingTasks. Any other value first calls checkMainThread, then acts only if a
 * service reference is set: it clears it, logs the disconnect and calls scheduleReconnect.
 */
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;

public final class ServiceConnectionTask implements Runnable {
    // Selects which of the two actions run() performs
    public final int taskType;
    public final ServiceConnectionHolder connection;

    public ServiceConnectionTask(ServiceConnectionHolder serviceConnectionHolder,
                                 int taskType) {
        this.taskType = taskType;
        this.connection = serviceConnectionHolder;
    }

    @Override
    public final void run() {
        ServiceConnectionHolder serviceConnectionHolder = this.connection;
        switch (this.taskType) {
            case 0:
                MeasurementServiceManager measurementServiceManager = serviceConnectionHolder.manager;
                measurementServiceManager.service = null;
                measurementServiceManager.flushPendingTasks();
                return;
            default:
                MeasurementServiceManager measurementServiceManager2 = serviceConnectionHolder.manager;
                // The ComponentName is only used as the argument of the disconnect log message.
                ComponentName componentName = new ComponentName(serviceConnectionHolder.manager.zza(),
                        "com.google.android.gms.measurement.AppMeasurementService");
                measurementServiceManager2.checkMainThread();
                // If the reference is already null, nothing is logged and no reconnect is
                // scheduled, so a second run after the first returns without scheduling another
                // reconnect.
                if (measurementServiceManager2.service != null) {
                    measurementServiceManager2.service = null;
                    measurementServiceManager2.zzj().serviceLog.logOneArg(
                            "Disconnected from device MeasurementService", componentName);
                    measurementServiceManager2.checkMainThread();
                    measurementServiceManager2.scheduleReconnect();
                    return;
                }
                return;
        }
    }
}
