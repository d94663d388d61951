/*
 * Stand-in for the User Messaging Platform's internal component holder under the obfuscated name
 * the app's code calls: zza(context) is the process's component, zzb() its ConsentInformation,
 * zzc() its consent form loader.
 */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static zza instance;

    private final zzj consentInformation = new zzj();
    private final ConsentFormLoader formLoader = new ConsentFormLoader();

    private zza() {
    }

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    /** The ConsentInformation. */
    public zzj zzb() {
        return consentInformation;
    }

    /** The consent form loader. */
    public ConsentFormLoader zzc() {
        return formLoader;
    }
}
