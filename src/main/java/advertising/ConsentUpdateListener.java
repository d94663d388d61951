/*
 * Handles a successful consent info update by logging the consent status and whether a form is
 * available, then completing the manager's initDeferred with true so code waiting on it can
 * continue.
 */
package advertising;

import app.logging.LogRoot.Log;

public final class ConsentUpdateListener implements P6.c_2.b_2 {
    public final ConsentManager manager;

    public ConsentUpdateListener(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log logger = manager.logger;
        P6.c_2 consentInfo = manager.consentInformation;
        logger.getDebug("requestConsentInfoUpdate: success: consentStatus: " + consentInfo.getConsentStatus());

        Log logger2 = manager.logger;
        String str = "requestConsentInfoUpdate: success: consentFormAvailable: ";
        Object obj = Boolean.valueOf(consentInfo.isConsentFormAvailable());
        logger2.getDebug(str + obj, new Object[0]);
        manager.initDeferred.complete(Boolean.TRUE);
    }
}
