package advertising

import app.remoteconfig.ConfigDefaults

/**
 * The ad shown when the app comes back to the foreground and no app-open ad was shown
 * (app.setup.AppResumeObserver): adShower shows it, unless blocker blocks it now or settings has it
 * switched off.
 */
class AppResumeAdHandler(
    @JvmField val blocker: Blocker,
    @JvmField val settings: Settings,
    @JvmField val adShower: AdShower,
) {
    /** Keeps the resume ad off the screen while isBlocking() (OpenAdManager: an app-open ad shows). */
    fun interface Blocker {
        fun isBlocking(): Boolean
    }

    /** Whether the resume ad is switched on. */
    class Settings(@JvmField val enabled: Boolean) {
        companion object {
            /** On while AdMob is not switched off remotely and the resume interstitial has an ad unit. */
            @JvmStatic
            fun fromRemoteConfig(): Settings =
                Settings(!ConfigDefaults.noAdMob.value && ConfigDefaults.adMobFsi2Ad.value.isNotEmpty())
        }
    }

    /** Shows the resume ad (ResumeInterstitialShower). */
    fun interface AdShower {
        fun show()
    }
}
