/*
 * Stand-in for the User Messaging Platform's consent form loader (what zza.zzc() returns):
 * zzb(onLoaded, onFailed) loads the form. No form can be built here (consent is never required),
 * so the failure listener is called, on the main thread.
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
        new Handler(Looper.getMainLooper()).post(() -> onFailed.onConsentFormLoadFailure(
                new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built.")));
    }
}
