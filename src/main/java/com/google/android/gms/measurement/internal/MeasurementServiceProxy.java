/*
 * Client-side binder proxy for the measurement service: each method packs its arguments into a
 * request Parcel obtained from a_() and sends it under a fixed transaction code. Methods that
 * return data call zza, decode the reply Parcel and recycle it; void methods call zzb and read
 * nothing back. Parcels are read in sequence, so the order in which each method writes its
 * arguments must match what the service side reads for that code.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbu;
import com.google.android.gms.internal.measurement.zzbw;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends zzbu implements IMeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        // The binder and the interface descriptor string go to the base class, which performs the
        // transactions for every method below.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List queryEvents(Bundle bundle, AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, appMetadata);
        zzbw.zza(data, bundle);
        Parcel reply = zza(24, data);
        ArrayList result = reply.createTypedArrayList(EventRecord.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void resetData(AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, appMetadata);
        zzb(18, data);
    }

    @Override
    public final void uploadData(AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, appMetadata);
        zzb(25, data);
    }

    @Override
    public final List getUserProperties(String packageName, String origin, String prefix, boolean includeInternal) {
        Parcel data = a_();
        data.writeString(packageName);
        data.writeString(origin);
        data.writeString(prefix);
        zzbw.zza(data, includeInternal);
        Parcel reply = zza(15, data);
        ArrayList result = reply.createTypedArrayList(FieldHolder.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setUserProperty(FieldHolder fieldHolder, AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, fieldHolder);
        zzbw.zza(data, appMetadata);
        zzb(2, data);
    }

    @Override
    public final void clearData(AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, appMetadata);
        zzb(20, data);
    }

    @Override
    public final byte[] serializeEvent(Event event, String packageName) {
        Parcel data = a_();
        zzbw.zza(data, event);
        data.writeString(packageName);
        Parcel reply = zza(9, data);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final List getConditionalUserProperties(String origin, String prefix, AppMetadata appMetadata) {
        Parcel data = a_();
        data.writeString(origin);
        data.writeString(prefix);
        zzbw.zza(data, appMetadata);
        Parcel reply = zza(16, data);
        ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final AppInfo getSessionInfo(AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, appMetadata);
        Parcel reply = zza(21, data);
        AppInfo appInfo = zzbw.zza(reply, AppInfo.CREATOR);
        reply.recycle();
        return appInfo;
    }

    @Override
    public final String getAppInstanceId(AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, appMetadata);
        Parcel reply = zza(11, data);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List queryUserProperties(String origin, String prefix, boolean includeInternal, AppMetadata appMetadata) {
        Parcel data = a_();
        data.writeString(origin);
        data.writeString(prefix);
        zzbw.zza(data, includeInternal);
        zzbw.zza(data, appMetadata);
        Parcel reply = zza(14, data);
        ArrayList result = reply.createTypedArrayList(FieldHolder.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void flushQueue(AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, appMetadata);
        zzb(26, data);
    }

    @Override
    public final void setConditionalUserProperty(
            ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, conditionalUserProperty);
        zzbw.zza(data, appMetadata);
        zzb(12, data);
    }

    @Override
    public final void logEvent(Event event, AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, event);
        zzbw.zza(data, appMetadata);
        zzb(1, data);
    }

    @Override
    public final void recordTimedEvent(long timestamp, String name, String origin, String packageName) {
        Parcel data = a_();
        data.writeLong(timestamp);
        data.writeString(name);
        data.writeString(origin);
        data.writeString(packageName);
        zzb(10, data);
    }

    @Override
    public final List queryConditionalUserProperties(String packageName, String origin, String prefix) {
        Parcel data = a_();
        data.writeString(packageName);
        data.writeString(origin);
        data.writeString(prefix);
        Parcel reply = zza(17, data);
        ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void removeAppData(AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, appMetadata);
        zzb(4, data);
    }

    @Override
    public final void unregisterApp(AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, appMetadata);
        zzb(6, data);
    }

    @Override
    public final void setConsentSettings(Bundle bundle, AppMetadata appMetadata) {
        Parcel data = a_();
        zzbw.zza(data, bundle);
        zzbw.zza(data, appMetadata);
        zzb(19, data);
    }
}
