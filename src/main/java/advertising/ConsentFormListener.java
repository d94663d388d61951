/*
 * Receives the result of showing the consent form: it writes a debug line, pushes the consent
 * state to Firebase on success, and then resumes the waiting coroutine.
 */
package advertising;

import com.google.android.gms.internal.consent_sdk.zzj;

public final class ConsentFormListener implements P6.b_2.a_2 {
    public final ConsentManager manager;
    public final ob.u_2 completed;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ConsentFormListener(
        ConsentManager manager,
        ob.u_2 completed,
        kotlinx.coroutines.CancellableContinuation continuation
    ) {
        this.manager = manager;
        this.completed = completed;
        this.continuation = continuation;
    }

    // called when the consent form is dismissed, with the form error if there was one
    @Override
    public void a(P6.e_2 formError) {
        ConsentManager s_manager = manager;
        // On error only the message and code are logged; the Firebase consent sync is skipped.
        if (formError != null) {
            s_manager.logger.getDebug("_showConsentFormIfRequired: error: %s / code: %s", new Object[]{formError.b(), formError.a()});
        } else {
            s_manager.logger.getDebug("_showConsentFormIfRequired: success");

            zzj consentInfo = s_manager.consentInformation;
            FirebaseConsentSync.syncConsent(s_manager.application, consentInfo);
        }

        // Setting completed.a before resuming, together with the isActive check, keeps a repeated
        // or late callback from resuming the continuation a second time.
        if (!completed.a && continuation.isActive()) {
            completed.a = true;
            continuation.resumeWith(Za.s_2.a);
        }
    }
}
