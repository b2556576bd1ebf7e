// Stand-in for Play services' TelemetryData (a version and a list of MethodInvocation entries).
package com.google.android.gms.common.internal;

import android.os.Parcel;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Written as ParcelableTypeCreator's default type reads it: id 1 the version, id 2 the list. */
public final class TelemetryData extends AbstractSafeParcelable {
    public final int telemetryConfigVersion;
    public final List<MethodInvocation> methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List<MethodInvocation> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(telemetryConfigVersion);
        if (methodInvocations != null) {
            int list = SafeParcelWriter.beginObjectHeader(2, dest);
            dest.writeTypedList(methodInvocations, flags);
            SafeParcelWriter.finishObjectHeader(list, dest);
        }
        SafeParcelWriter.finishObjectHeader(start, dest);
    }
}
