/*
 * Stand-in for the User Messaging Platform's ConsentInformation (com.google.android.ump:
 * user-messaging-platform). The stand-in's implementation is consent_sdk.zzj.
 */
package com.google.android.ump;

import android.app.Activity;

/**
 * The library declares ConsentStatus as an annotation type and adds privacy-options members; here
 * ConsentStatus is a plain class.
 */
public interface ConsentInformation {
    /** Consent status values. */
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    void reset();

    int getConsentStatus();

    boolean isConsentFormAvailable();

    boolean canRequestAds();
}
