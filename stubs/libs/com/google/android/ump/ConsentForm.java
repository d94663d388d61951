/*
 * Stand-in for the User Messaging Platform's ConsentForm. The stand-in never has a form to show
 * (consent is never required), so no instance is ever handed out.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener onDismissed);
}
