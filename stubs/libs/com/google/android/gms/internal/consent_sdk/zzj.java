/*
 * Stand-in for the User Messaging Platform's ConsentInformation implementation under the obfuscated
 * name the app's code holds (and under P6.c_2, the name its consent listeners use). With no consent
 * server, an update always succeeds (on the main thread) and finds that consent is not required:
 * afterwards canRequestAds() is true and no form is available. Only a test can have it find consent
 * required (requireConsent): then the form is available and ads may be requested once it is
 * given. The status is kept for the process only; reset() clears it.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class zzj implements P6.c_2 {
    private static volatile boolean consentRequired;
    private volatile int consentStatus = ConsentStatus.UNKNOWN;

    /** For a test: whether the next updates find consent required (a user the form must ask). */
    public static void requireConsent(boolean required) {
        consentRequired = required;
    }

    /** The consent form's answer: consent given. */
    void consentObtained() {
        consentStatus = ConsentStatus.OBTAINED;
    }

    zzj() {
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (consentStatus != ConsentStatus.OBTAINED) {
                consentStatus = consentRequired ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
            }
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    @Override
    public void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
    }

    @Override
    public int getConsentStatus() {
        return consentStatus;
    }

    @Override
    public boolean isConsentFormAvailable() {
        return consentStatus == ConsentStatus.REQUIRED;
    }

    @Override
    public boolean canRequestAds() {
        int status = consentStatus;
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }
}
