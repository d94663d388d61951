/*
 * Stand-in for the User Messaging Platform's consent form loader (what zza.zzc() returns):
 * zzb(onLoaded, onFailed) loads the form, on the main thread. While consent is required (a test
 * asked for it, zzj.requireConsent) the form is LocalConsentForm; otherwise no form can be built
 * and the failure listener is called.
 */
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoader {
    ConsentFormLoader() {
    }

    public void zzb(UserMessagingPlatform.OnConsentFormLoadSuccessListener onLoaded,
            UserMessagingPlatform.OnConsentFormLoadFailureListener onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            zzj information = zza.zza(null).zzb();
            if (information.isConsentFormAvailable()) {
                onLoaded.onConsentFormLoadSuccess(new LocalConsentForm(information));
            } else {
                onFailed.onConsentFormLoadFailure(
                        new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built."));
            }
        });
    }
}
