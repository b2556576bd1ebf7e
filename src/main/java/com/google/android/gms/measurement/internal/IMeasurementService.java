/*
 * Most calls name the calling app with an AppMetadata. serializeEvent, recordTimedEvent,
 * getUserProperties and queryConditionalUserProperties take a package name string instead, and
 * every query result comes back as a raw List.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;

/**
 * The measurement service's calls, as MeasurementServiceProxy sends them over the binder.
 */
public interface IMeasurementService {
    void logEvent(Event event, AppMetadata appMetadata);

    void setUserProperty(FieldHolder fieldHolder, AppMetadata appMetadata);

    void removeAppData(AppMetadata appMetadata);

    void unregisterApp(AppMetadata appMetadata);

    byte[] serializeEvent(Event event, String packageName);

    void recordTimedEvent(long timestamp, String name, String origin, String packageName);

    String getAppInstanceId(AppMetadata appMetadata);

    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata);

    /**
     * Takes the same origin, prefix and includeInternal filters as getUserProperties below, but
     * names the app by AppMetadata rather than by a package name.
     */
    List queryUserProperties(String origin, String prefix, boolean includeInternal, AppMetadata appMetadata);

    List getUserProperties(String packageName, String origin, String prefix, boolean includeInternal);

    /**
     * Mirrors queryConditionalUserProperties: here the app comes as an AppMetadata, there as a
     * leading package name.
     */
    List getConditionalUserProperties(String origin, String prefix, AppMetadata appMetadata);

    List queryConditionalUserProperties(String packageName, String origin, String prefix);

    void resetData(AppMetadata appMetadata);

    void setConsentSettings(Bundle bundle, AppMetadata appMetadata);

    void clearData(AppMetadata appMetadata);

    AppInfo getSessionInfo(AppMetadata appMetadata);

    List queryEvents(Bundle bundle, AppMetadata appMetadata);

    void uploadData(AppMetadata appMetadata);

    void flushQueue(AppMetadata appMetadata);
}
