/*
 * Runs the first launch. It gives preparation a bounded time, then runs remote-config experiments
 * that can force English, switch to the dark theme and skip the starter tips. It then waits for
 * the activity to be ready, flags onboarding as launched from the launcher and opens it.
 */
package launcher

import app.locale.LocaleManager
import app.remoteconfig.ConfigDefaults
import app.settings2.AppTheme
import app.artists.ui.SleepTimerStateFunction
import app.theme3.ThemeUpdater
import com.dranovel.nomadmusix.ui.launcher.LauncherActivity
import com.dranovel.nomadmusix.ui.onboarding.OnboardingActivity
import logging.LogRoot
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale

object FirstLaunchJob {

    suspend fun run(activity: LauncherActivity, timeout: Long) {
        // Preparation gets at most five seconds; on timeout the launch goes on without it.
        withTimeoutOrNull(5000) {
            activity.prepareFirstLaunch()
        }

        LogRoot.log("setupExperimentsForFirstLaunch")

        // Leaving this block early also skips the theme and tip experiments.
        run setup@{
            if (ConfigDefaults.englishLocaleExperiment.value) {
                val currentLocale = activity.localizedApp.localeDelegate().locale
                // Locale equality is exact, so a Korean or English locale with a country set does
                // not match and is still switched.
                val shouldApply = !(currentLocale == Locale.KOREAN ||
                        currentLocale == Locale.ENGLISH)
                if (!shouldApply) return@setup
                activity.appPrefs.value.appLanguage.update(SleepTimerStateFunction(2))
                LocaleManager.setLocale(activity.localizedApp.localeDelegate(), Locale.ENGLISH)
            }

            if (ConfigDefaults.darkThemeExperiment.value) {
                val prefs = activity.appPrefs.value
                val oldTheme = prefs.appTheme.value
                val newTheme = AppTheme.Dark
                prefs.appTheme.update(ThemeChangeListener())
                ThemeUpdater.applyThemeChange(activity, oldTheme, newTheme)
            }

            // A negative tip count turns off both the starter tips and the starter guide; zero or
            // more leaves them on.
            if (ConfigDefaults.starterTipCount.value < 0) {
                activity.tipPrefs.value.skipStarterTips()
                activity.tipPrefs.value.skipStarterGuide()
            }
        }

        activity.awaitReady(timeout)
        OnboardingActivity.launchedFromLauncher = true
        activity.launchActivity(OnboardingActivity::class.java, true)
    }
}
