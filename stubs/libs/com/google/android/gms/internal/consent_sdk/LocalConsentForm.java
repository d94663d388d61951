/*
 * Stand-in for the User Messaging Platform's consent form (the web form its server sends): a dialog
 * asking for consent with one button, "Consent". Its answer is kept in the ConsentInformation
 * (consent obtained), and the dialog's closing is reported to the dismissed listener.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.ump.ConsentForm;

final class LocalConsentForm implements ConsentForm {
    private final zzj information;

    LocalConsentForm(zzj information) {
        this.information = information;
    }

    @Override
    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This app and its partners use data to show ads.")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    information.consentObtained();
                    onDismissed.onConsentFormDismissed(null);
                })
                .show();
    }
}
