/*
 * Keeps the app's consent state for ads. requestConsentInfo runs at most once per instance: it
 * first drops a stored consent string that is more than a year old, then asks for a consent status
 * update. showConsentFormIfRequired waits on initDeferred for the outcome of that request. When
 * ads cannot yet be requested, it shows the consent form and suspends until the form's listener is
 * called. ensureConsentAsync chains the two steps and launches the form step in a main-thread
 * coroutine, so the caller does not wait.
 */
package advertising

import android.app.Application
import androidx.preference.PreferenceManager
import app.logging.forest.tagged
import android.app.Activity
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzbi
import com.google.android.gms.internal.consent_sdk.zzco
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import consent.ConsentService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ConsentManager(private val context: Application) : ConsentService {

    @JvmField val logger = LogRoot.tagged("ConsentManager")

    val consentInfo = zza.zza(context).zzb()

    /** The consent information and the application, as the consent listeners read them. */
    @JvmField val consentInformation = consentInfo
    @JvmField val application = context

    /**
     * Once this is set, later requestConsentInfo calls return at once, so the age check and the
     * update request happen only once per instance.
     */
    private var isConsentRequested = false
    /**
     * Holds the result of the consent request. The failure callback below completes it with false,
     * and showConsentFormIfRequired stays suspended until it is completed.
     */
    @JvmField val initDeferred = CompletableDeferred<Boolean>()

    fun requestConsentInfo(activity: Activity) {
        if (isConsentRequested) {
            return
        }

        isConsentRequested = true

        with(consentInfo) {
            PreferenceManager.getDefaultSharedPreferences(activity)
                .apply {
                    // Consent older than a year is dropped, so that it is asked for again
                    fun deleteTCStringIfOutdated() {
                        val tcString = getString("IABTCF_TCString", null)
                            ?: return

                        // Characters 1..6 are the base64url-encoded time of consent in tenths of a second
                        val base64EpochDays = tcString.subSequence(1, 7).toString()

                        // Reads the six characters as base-64 digits, most significant first:
                        // digits 1 then 2 give 1*64+2 = 66. Because fold is inline, the return
                        // inside the lambda leaves deleteTCStringIfOutdated, so an unknown
                        // character leaves the stored string in place.
                        val epochDays = base64EpochDays
                            .fold(0L) { acc, char ->
                                val read = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".indexOf(char)
                                if (read < 0) {
                                    LogRoot.debug("deleteTCStringIfOutdated: invalid date string: $base64EpochDays")
                                    return
                                } else {
                                    acc * 64 + read
                                }
                            }

                        val msSinceTheEpoch = System.currentTimeMillis()
                        // Multiplying by 100 turns tenths of a second into milliseconds. Dividing
                        // the difference by 86,400,000 gives whole days, so consent saved 366 days
                        // ago passes the check below and consent saved 365 days ago does not.
                        val msOnSaveDay = epochDays * 100
                        val elapsedDays = (msSinceTheEpoch - msOnSaveDay) / (1000 * 60 * 60 * 24)

                        LogRoot.debug("deleteTCStringIfOutdated: consented $elapsedDays days ago")

                        if (elapsedDays > 365) {
                            LogRoot.debug("deleteTCStringIfOutdated: reset")
                            edit()
                                .remove("IABTCF_TCString")
                                .apply()

                            // Resolves to consentInfo through the enclosing with, so the consent
                            // state held there is cleared along with the removed preference.
                            reset()
                        }
                    }

                    deleteTCStringIfOutdated()
                }

            logger.debug("calling requestConsentInfoUpdate...")
            // The update is requested whether the check above returned early, kept the string or
            // removed it. A failure completes initDeferred with false, so a pending form request
            // gives up.
            requestConsentInfoUpdate(
                activity,
                ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build(),
                ConsentUpdateListener(this@ConsentManager),
                {
                    logger.debug("requestConsentInfoUpdate: failure: %s", it)
                    initDeferred.complete(false)
                },
            )
        }
    }

    /**
     * Requests the consent status now (once per instance); with showFormIfRequired the form is then
     * shown, on the main thread, once the status is known and a form is required.
     */
    override fun ensureConsentAsync(showFormIfRequired: Boolean, activity: Activity) {
        requestConsentInfo(activity)
        if (showFormIfRequired) {
            MainScope().launch { showConsentFormIfRequired(activity) }
        }
    }

    suspend fun showConsentFormIfRequired(activity: Activity) {
        val initialized = try {
            initDeferred.await()
        } catch (e: Throwable) {
            logger.error(e, "Failed to wait for isInitialized")
            false
        }

        logger.info("showConsentFormIfRequired: initialized: %s", initialized)

        if (!initialized) return

        suspendCancellableCoroutine<Unit> { continuation ->
            val consentFormListener = ConsentFormListener(this, ob.u_2(), continuation)

            // Uses a consent information object fetched from the activity rather than the
            // consentInfo field. When ads can already be requested, the dismissal callback is
            // called directly with null and no form is loaded.
            if (zza.zza(activity).zzb().canRequestAds()) {
                consentFormListener.onConsentFormDismissed(null)
            } else {
                val consentForm = zza.zza(activity).zzc()
                zzco.zza()
                consentForm.zzb(
                    zzbi(activity, consentFormListener),
                    consentFormListener::onConsentFormDismissed,
                )
            }
        }
    }
}
