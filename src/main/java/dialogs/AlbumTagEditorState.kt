package dialogs

import android.app.Activity
import advertising.AdUnit
import advertising.AdvertisingManager
import app.admob.AdMobBannerView
import app.remoteconfig.ConfigDefaults
import premium.PremiumUseCase

/**
 * The tag editors' banner: a banner view for the remote adMobTagBanner unit, or none once premium
 * has been bought.
 */
class AlbumTagEditorState(
    private val advertisingManager: AdvertisingManager,
    private val premiumUseCase: PremiumUseCase,
) {
    val showsBanner: Boolean
        get() = !premiumUseCase.isPurchased()

    /** A banner for [activity], or null when premium has been bought. */
    fun createBanner(activity: Activity): AdMobBannerView? =
        if (showsBanner) {
            advertisingManager.createBannerAd(activity, AdUnit(ConfigDefaults.adMobTagBanner.value as String))
        } else {
            null
        }
}
