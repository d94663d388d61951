/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics). No network: events,
 * user properties and consent go to the in-process measurement client held in field a (see
 * com.google.android.gms.internal.measurement.s0_2), where they are kept in memory.
 */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.s0_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client every call goes through (the real class's zzb). */
    public final s0_2 a;

    private FirebaseAnalytics(s0_2 client) {
        this.a = client;
    }

    /** getInstance(context): one instance per process. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(s0_2.get(context.getApplicationContext()));
        }
        return instance;
    }

    /** setUserProperty(name, value). */
    public void a(String name, String value) {
        a.setUserProperty(name, value);
    }

    /** The kinds of consent the app can set. */
    public enum ConsentType {
        AD_STORAGE,
        ANALYTICS_STORAGE,
        AD_USER_DATA,
        AD_PERSONALIZATION
    }

    /** GRANTED has ordinal 0 and DENIED ordinal 1, as the app's code reads them. */
    public enum ConsentStatus {
        GRANTED,
        DENIED
    }
}
