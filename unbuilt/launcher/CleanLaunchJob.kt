/*
 * Resets the mode to default and then takes one launch path: a clean start goes to onboarding, a
 * pending open ad is shown through the ad pool, and otherwise main opens after an optional preload
 * wait. Each branch returns, so only one path runs, and the onboarding and main paths first wait
 * on awaitReady with the caller's timeout.
 */
package launcher

import advertising.OpenAdManager as AdManager
import advertising.NativeAdManager
import app.mode.ModeOptions
import app.remoteconfig.ConfigDefaults
import com.dranovel.nomadmusix.ui.launcher.LauncherActivity
import com.dranovel.nomadmusix.ui.onboarding.OnboardingActivity
import logging.LogRoot
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import Bb.l
import kotlinx.coroutines.withTimeoutOrNull

object CleanLaunchJob {

    object DelayedOpenJob {
        suspend fun run(cleanStart: Boolean, activity: LauncherActivity) {
            // The 100 ms pause applies only on a clean start; otherwise main opens at once.
            if (cleanStart) delay(100)
            activity.openMain(true)
        }
    }

    suspend fun run(
        activity: LauncherActivity,
        cleanStart: Boolean,
        timeout: Long,
        adHolder: Deferred<AdManager.LoadedAd>?,
        preloader: NativeAdManager?
    ) {
        // Set before branching, so every path starts from the default mode.
        activity.modeController.value.modeStore.set(ModeOptions.Mode.Default)

        if (cleanStart) {
            activity.awaitReady(timeout)
            OnboardingActivity.launchedFromLauncher = true
            activity.launchActivity(OnboardingActivity::class.java, true)
            return
        }

        if (adHolder != null) {
            val timeoutMs = ConfigDefaults.forceOpenAdTimeoutMs.value
            // The wait is capped by the remote-config timeout and its result is dropped, so the
            // pool is asked to show an ad even if loading has not finished.
            withTimeoutOrNull(timeoutMs) { adHolder.await() }
            val openAdManager = activity.openAdManager.value
            LogRoot.log("onTryForceOpenAd")
            openAdManager.lastForceOpenTime.set(System.currentTimeMillis())
            activity.adPoolManager.value.show(
                activity,
                StateCallback(activity)
            )
            return
        }

        if (preloader != null) {
            val delay = ConfigDefaults.launcherPreloadDelay.value
            // Wait until the preloader reports it is loaded, bounded by the timeout.
            withTimeoutOrNull(delay) {
                preloader.isLoaded().l { it }
            }
        }

        activity.awaitReady(timeout)
        activity.openMain(true)
    }
}
