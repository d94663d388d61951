package consent

import android.app.Activity

/**
 * Ad consent: ensureConsentAsync requests the consent status at once and returns; with
 * showFormIfRequired it then shows the consent form when one is required.
 */
interface ConsentService {
    fun ensureConsentAsync(showFormIfRequired: Boolean, activity: Activity)
}
