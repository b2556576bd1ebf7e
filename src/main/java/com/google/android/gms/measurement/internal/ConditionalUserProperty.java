/*
 * Groups a named, origin-tagged FieldHolder value with a creation timestamp, an active flag, a
 * trigger event name, two long timing values and three Event objects, and serialises them in
 * safe-parcel form under field ids 2 to 12. Most fields can be changed after construction;
 * timeToLive, triggerEvent and expiredEvent are final. The copy constructor gives a separate
 * instance whose mutable fields can then be changed without touching the source's fields.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.parcel.VariantParcelCreator;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConditionalUserProperty extends AbstractSafeParcelable {

    /**
     * Reading back goes through this shared creator, built with an integer argument; it must use
     * the same field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new VariantParcelCreator(12);

    public boolean active;

    public long creationTimestamp;

    public final long timeToLive;

    public long triggerTimeout;

    public String name;

    public String origin;

    public String triggerEventName;

    public final Event expiredEvent;

    public FieldHolder value;

    public final Event triggerEvent;

    public Event timedOutEvent;

    @Override
    public final void writeToParcel(Parcel dest, int loc) {
        // finishObjectHeader needs the returned position at the end, and the nested Parcelables
        // below are written with the same loc flags the caller passed in.
        int flags = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        SafeParcelWriter.writeString(dest, 3, this.origin, false);
        // With the false flag, a null value here is left out of the parcel instead of written, and
        // the same holds for a null Event under ids 8, 10 and 12.
        SafeParcelWriter.writeParcelable(dest, 4, this.value, loc, false);
        SafeParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(this.creationTimestamp);
        boolean z = this.active;
        SafeParcelWriter.writeHeader(dest, 6, 4);
        // active is sent as a 4-byte int, 1 for true and 0 for false.
        dest.writeInt(z ? 1 : 0);
        SafeParcelWriter.writeString(dest, 7, this.triggerEventName, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.triggerEvent, loc, false);
        long j2 = this.triggerTimeout;
        SafeParcelWriter.writeHeader(dest, 9, 8);
        dest.writeLong(j2);
        SafeParcelWriter.writeParcelable(dest, 10, this.timedOutEvent, loc, false);
        SafeParcelWriter.writeHeader(dest, 11, 8);
        dest.writeLong(this.timeToLive);
        SafeParcelWriter.writeParcelable(dest, 12, this.expiredEvent, loc, false);
        SafeParcelWriter.finishObjectHeader(flags, dest);
    }

    /**
     * Stores every argument as given and checks none for null, so any reference field may start
     * out null.
     */
    public ConditionalUserProperty(String name, String origin, FieldHolder value, long creationTimestamp,
                                   boolean active, String triggerEventName, Event triggerEvent, long triggerTimeout,
                                   Event timedOutEvent, long timeToLive, Event expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        // Throws on a null source before any field is read; the FieldHolder and Event references
        // are shared with the source, not copied.
        Preconditions.checkNotNull(conditionalUserProperty);
        this.name = conditionalUserProperty.name;
        this.origin = conditionalUserProperty.origin;
        this.value = conditionalUserProperty.value;
        this.creationTimestamp = conditionalUserProperty.creationTimestamp;
        this.active = conditionalUserProperty.active;
        this.triggerEventName = conditionalUserProperty.triggerEventName;
        this.triggerEvent = conditionalUserProperty.triggerEvent;
        this.triggerTimeout = conditionalUserProperty.triggerTimeout;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.expiredEvent = conditionalUserProperty.expiredEvent;
    }
}
