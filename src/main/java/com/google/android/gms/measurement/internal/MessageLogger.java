/*
 * Joins a message and its arguments into one string and prints it to the Android log under
 * AppLogger.TAG, at the priority each instance fixes.
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

/**
 * One logging channel: writes its messages to the Android log at a fixed priority.
 */
public class MessageLogger {

    private final int priority;

    public MessageLogger(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(this.priority, AppLogger.TAG, message);
    }

    public void logOneArg(String message, Object arg) {
        log(message + ": " + arg);
    }

    public void logArgAround(Object first, String message, Object second) {
        log(first + " " + message + " " + second);
    }

    /**
     * For example, logThreeArgs("Sent", 1, 2, 3) logs "Sent: 1, 2, 3", and a null argument appears
     * as "null".
     */
    public void logThreeArgs(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
