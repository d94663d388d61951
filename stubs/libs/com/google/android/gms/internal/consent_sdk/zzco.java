/*
 * Stand-in for the User Messaging Platform's thread check under the obfuscated name the app's code
 * calls: zza() throws unless called on the main thread.
 */
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzco {
    private zzco() {
    }

    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}
