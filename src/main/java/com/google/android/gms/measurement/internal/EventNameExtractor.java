/*
 * Maps each EventRecord to its name field, as a raw Function.
 */
package com.google.android.gms.measurement.internal;

import java.util.function.Function;

public final class EventNameExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        // Non-EventRecord input throws ClassCastException; null throws NullPointerException.
        return ((EventRecord) obj).name;
    }
}
