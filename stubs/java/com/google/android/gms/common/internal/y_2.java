// Stand-in for a Play services internal parcelable: a version and a list of t_2 entries.
package com.google.android.gms.common.internal;

import android.os.Parcel;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Written as ParcelableTypeCreator's default type reads it: id 1 the version, id 2 the list. */
public final class y_2 extends AbstractSafeParcelable {
    public final int a;
    public final List<t_2> b;

    public y_2(int a, List<t_2> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(a);
        if (b != null) {
            int list = SafeParcelWriter.beginObjectHeader(2, dest);
            dest.writeTypedList(b, flags);
            SafeParcelWriter.finishObjectHeader(list, dest);
        }
        SafeParcelWriter.finishObjectHeader(start, dest);
    }
}
