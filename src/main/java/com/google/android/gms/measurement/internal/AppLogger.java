/*
 * Gives each measurement logging channel its own MessageLogger, fixed at an android.util.Log
 * priority when the AppLogger is built. Warning and error each have three channels at the same
 * priority, so callers choose among them by field rather than by level. serviceLog shares the
 * VERBOSE priority with verbose.
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

/**
 * The measurement logging channels, one per level and warning/error variant.
 */
public final class AppLogger {

    static final String TAG = "FA";

    public final MessageLogger verbose = new MessageLogger(Log.VERBOSE);

    public final MessageLogger debug = new MessageLogger(Log.DEBUG);

    public final MessageLogger info = new MessageLogger(Log.INFO);

    public final MessageLogger warnWithDetail = new MessageLogger(Log.WARN);

    public final MessageLogger warnWithoutFlag = new MessageLogger(Log.WARN);

    public final MessageLogger warnFallback = new MessageLogger(Log.WARN);

    public final MessageLogger errorWithDetail = new MessageLogger(Log.ERROR);

    public final MessageLogger errorWithoutFlag = new MessageLogger(Log.ERROR);

    public final MessageLogger errorFallback = new MessageLogger(Log.ERROR);

    public final MessageLogger serviceLog = new MessageLogger(Log.VERBOSE);
}
