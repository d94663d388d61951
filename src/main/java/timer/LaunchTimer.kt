package timer

import android.os.SystemClock
import app.preferences.AppPreferences
import app.remoteconfig.ConfigDefaults
import premium.AdFreeChecker

/**
 * The launch ad's timing, as the launcher reads it: settingsRepository holds when the launch
 * (open) ad and the interstitial were last shown, config the intervals that must pass before the
 * next of each (forceOpenAdIntervalSec and fsiAdIntervalSec of the remote config). start() marks
 * the launch; isEnabled() tells whether a launch ad may be shown at all: not for an ad-free user,
 * not while AdMob is switched off remotely, not without an open-ad unit.
 */
class LaunchTimer(
    val settingsRepository: AppPreferences,
    private val adFreeChecker: AdFreeChecker,
) {
    val config = Intervals

    /** elapsedRealtime() of the last start(); 0 before the first. */
    var startedAtElapsedMs: Long = 0L
        private set

    fun start() {
        startedAtElapsedMs = SystemClock.elapsedRealtime()
    }

    fun isEnabled(): Boolean =
        !adFreeChecker.isAdFree() &&
            !ConfigDefaults.noAdMob.value &&
            ConfigDefaults.adMobOpenAdUnitId.value.isNotEmpty()

    /** isEnabled() under the name the launch policy's config is read by. */
    val isLaunchAdEnabled: Boolean
        get() = isEnabled()

    object Intervals {
        val launchAdIntervalSeconds: Long
            get() = ConfigDefaults.forceOpenAdIntervalSec.value

        val interstitialIntervalSeconds: Long
            get() = ConfigDefaults.fsiAdIntervalSec.value
    }
}
