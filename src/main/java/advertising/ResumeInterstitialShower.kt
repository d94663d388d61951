package advertising

import app.ads.OpenAdCapableActivity
import app.remoteconfig.ConfigDefaults
import com.dranovel.nomadmusix.MusicApplication

/**
 * The resume ad (AppResumeAdHandler.AdShower): the second interstitial slot (adMobFsi2Ad, at most
 * once every fsi2IntervalSec), shown over the activity in front when that one takes full-screen ads
 * on resume. When it has no ad to show it loads one for a later return.
 */
class ResumeInterstitialShower(
    private val application: MusicApplication,
    private val advertisingManager: AdvertisingManager,
) : AppResumeAdHandler.AdShower {

    override fun show() {
        val activity = application.currentActivityRef?.get() ?: return
        if (activity !is OpenAdCapableActivity || activity.isFinishing) return
        val slot = advertisingManager.getOrCreateAd(
            PREFS_KEY,
            FsiAdSlot.Config(AdUnit(ConfigDefaults.adMobFsi2Ad.value), ConfigDefaults.fsi2IntervalSec.value),
        )
        if (!slot.showAdIfAvailable(activity)) {
            slot.fetchAdIfEligible(activity)
        }
    }

    private companion object {
        /** The slot's key in AdvertisingManager and of its last show time in the preferences. */
        const val PREFS_KEY = "fsi2"
    }
}
