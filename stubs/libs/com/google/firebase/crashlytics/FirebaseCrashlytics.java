/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the one
 * FirebaseCrashlytics instance. It is also f7.i_2 and crashlytics.CrashlyticsInstance, the names
 * other app files call it by. Nothing is uploaded.
 */
package com.google.firebase.crashlytics;

import crashlytics.CrashlyticsInstance;

public final class FirebaseCrashlytics extends CrashlyticsInstance {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /** Adds a line to the log kept with reports. */
    public void log(String message) {
        core.log(message);
    }
}
