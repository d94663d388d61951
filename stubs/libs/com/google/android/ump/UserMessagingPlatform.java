/*
 * Stand-in for the User Messaging Platform's UserMessagingPlatform: the consent form load
 * listeners (the app's code reaches the rest through the consent_sdk names).
 */
package com.google.android.ump;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
