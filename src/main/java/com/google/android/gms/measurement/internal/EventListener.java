/*
 * Callback interface that receives an event's origin, name and Bundle of parameters.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle params);
}
