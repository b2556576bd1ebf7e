package com.google.android.gms.measurement.internal;

/**
 * The application's lifecycle owner a measurement callback holder is tied to.
 */
public final class AppLifecycle {
}
