/*
 * Runs the launch screen: it inflates a progress bar and logo, starts consent, ads and the launch
 * timer, then picks one of three launch paths and forwards to onboarding or MainActivity. The
 * choice rests on the companion flag launched, MusicApplication.inForeground and the onboarding
 * setting. The clean paths run as coroutines in lifecycleScope, so they stop if the activity is
 * destroyed. They poll MusicApplication.isApplicationInitialized and keep the screen up for at
 * least one second. Every path ends in launchActivity, which starts the next screen once, finishes
 * this one and sets launched so later starts take the resume path.
 */
package com.dranovel.nomadmusix.ui.launcher

import ads.AdHandle
import ads.AdPreloader
import advertising.AdsManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import base.ActivityHelper
import base.BaseActivity
import com.google.android.gms.internal.ads.w6_2
import com.dranovel.nomadmusix.MusicApplication
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.onboarding.OnboardingActivity
import consent.ConsentService
import databinding.LauncherBinding
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLog
import org.koin.android.ext.android.inject
import prefs.PreferencesHolder
import premium.AdFreeChecker
import session.SessionTracker
import settings.SettingsRepository
import startup.LaunchPolicy
import startup.OnboardingChecker
import timer.LaunchTimer
import tracking.ActivityTracker

class LauncherActivity : BaseActivity() {
    private lateinit var binding: LauncherBinding
    /**
     * Guards launchActivity so a second call after the activity has already started the next
     * screen does nothing.
     */
    private var finishing: Boolean = false

    private val consentService by inject<ConsentService>()
    private val adsManager by inject<AdsManager>()
    private val sessionTracker by inject<SessionTracker>()
    private val preferencesHolder by inject<PreferencesHolder>()
    private val launchTimer by inject<LaunchTimer>()
    private val adPreloader by inject<AdPreloader>()
    private val adFreeChecker by inject<AdFreeChecker>()
    private val settingsRepository by inject<SettingsRepository>()
    private val onboardingChecker by inject<OnboardingChecker>()
    private val launchPolicy by inject<LaunchPolicy>()

    companion object {
        /**
         * Set once this activity has started the next screen; later launches take the resume path.
         */
        var launched: Boolean = false
    }

    private enum class LaunchType {
        FirstCleanLaunch,
        CleanLaunch,
        ResumeLaunch,
    }

    override fun shouldRecreateActivityOnThemeChange(): Boolean = false

    override fun shouldRecreateActivityOnLocaleChange(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_launcher, null, false)
        // A null result ends onCreate with a NullPointerException that names the missing resource;
        // the same check follows for the logo.
        val loaderView = w6_2.d(R.id.loader_view, view) as ProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.loader_view)
            )
        val logoCircle = w6_2.d(R.id.logo_circle, view) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.logo_circle)
            )
        val root = view as FrameLayout
        binding = LauncherBinding(root, loaderView, logoCircle, 0)
        setContentView(root)

        // Consent is only requested here when the app is not already marked as in the foreground.
        if (!MusicApplication.inForeground) {
            consentService.ensureConsentAsync(false, this)
        }

        with(ActivityHelper) {
            setupWindow(this@LauncherActivity, true)
        }

        adsManager.initializeAsync()

        launchTimer.start()

        // preload interstitial ad
        val preloadedAd =
            if (!adFreeChecker.isAdFree()) {
                adPreloader.preloadInterstitialAd()
            } else {
                null
            }

        val launchAd =
            if (!launchPolicy.adFreeChecker.isAdFree() && launchPolicy.adConfig.isLaunchAdEnabled) {
                launchPolicy.adLoader.loadAd()
            } else {
                null
            }

        val cleanLaunch = !launched
        // Example: with launched false and inForeground true the result is FirstCleanLaunch; with
        // launched false and inForeground false it is CleanLaunch; once launched is true it is
        // always ResumeLaunch, whatever inForeground says.
        val launchType = if (MusicApplication.inForeground && cleanLaunch) {
            LaunchType.FirstCleanLaunch
        } else if (cleanLaunch) {
            LaunchType.CleanLaunch
        } else {
            LaunchType.ResumeLaunch
        }

        val needToShowOnboarding = !settingsRepository.isOnboardingComplete

        // The launch ad is only used once both intervals (in seconds) have passed
        val currentTimeMillis = System.currentTimeMillis()
        val timerSettings = launchTimer.settingsRepository
        // Integer division truncates, so an ad shown 1999 ms ago counts as 1 second.
        val secondsSinceLaunchAd = (currentTimeMillis - timerSettings.lastLaunchAdShownAt) / 1000L
        val secondsSinceInterstitial = (System.currentTimeMillis() - timerSettings.lastInterstitialShownAt) / 1000L
        // Example: if the launch ad was shown 10 s ago and launchAdIntervalSeconds is 30, this is
        // false and interstitialAdToShow stays null. A disabled timer makes it false without
        // checking either interval.
        val intervalsPassed = launchTimer.isEnabled() &&
            secondsSinceLaunchAd >= launchTimer.config.launchAdIntervalSeconds &&
            secondsSinceInterstitial >= launchTimer.config.interstitialIntervalSeconds
        val interstitialAdToShow = if (intervalsPassed) launchAd else null

        when (launchType) {
            LaunchType.FirstCleanLaunch -> {
                AppLog.i("onFirstCleanLaunch")
                val startTime = SystemClock.elapsedRealtime()
                binding.loaderView.isVisible = true
                lifecycleScope.launch { firstCleanLaunch(startTime) }
            }

            LaunchType.CleanLaunch -> {
                AppLog.i("onCleanLaunch")
                val startTime = SystemClock.elapsedRealtime()
                lifecycleScope.launch {
                    cleanLaunch(
                        needToShowOnboarding,
                        startTime,
                        interstitialAdToShow,
                        preloadedAd,
                    )
                }
            }

            LaunchType.ResumeLaunch -> {
                // True only when a preload was started but its isLoaded value is still false.
                val isPreloadingAds = (preloadedAd != null && !preloadedAd.isLoaded.value)
                AppLog.i("onResumeLaunch: isPreloadingAds: $isPreloadingAds")

                // Unfinished onboarding wins over every other resume case and skips the ad checks
                // below.
                if (needToShowOnboarding) {
                    launchActivity(OnboardingActivity::class.java, animate = false)
                    return
                }

                // The onboarding ad case is checked before the pending preload case, so it wins
                // when both hold.
                val onboardingResumable = !onboardingChecker.adFreeChecker.isAdFree() &&
                    onboardingChecker.config.isEnabled() &&
                    onboardingChecker.adLoader.isAdReady()

                if (onboardingResumable) {
                    lifecycleScope.launch { resumeOnboardingLaunch() }
                } else if (isPreloadingAds) {
                    lifecycleScope.launch { resumePreloadLaunch() }
                } else {
                    launchMainActivity(animate = false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.onActivityStarted(this)
    }

    private suspend fun waitForAppInit() {
        // Wait for MusicApplication to finish initializing
        while (!MusicApplication.isApplicationInitialized) {
            kotlinx.coroutines.delay(10)
        }
    }

    /**
     * Waits for app init before the minimum delay. If init takes 1.5 s, elapsed is already past
     * one second, so no extra delay is added.
     */
    private suspend fun firstCleanLaunch(startTime: Long) {
        waitForAppInit()
        ensureMinimumDelay(startTime)
        launchMainActivity(animate = true)
    }

    private suspend fun cleanLaunch(
        onboarding: Boolean,
        startTime: Long,
        interstitialAdToShow: Any?,
        preloadedAd: AdHandle?,
    ) {
        // The onboarding branch starts OnboardingActivity without waiting for app init.
        if (onboarding) {
            ensureMinimumDelay(startTime)
            launchActivity(OnboardingActivity::class.java, animate = true)
            return
        }

        // Delay runs before the init wait here, but both count from startTime. With 1.5 s of init
        // the screen still shows for about max(1 s, init time).
        ensureMinimumDelay(startTime)

        waitForAppInit()
        launchMainActivity(animate = true)
    }

    private suspend fun resumeOnboardingLaunch() {
        waitForAppInit()
        launchMainActivity(animate = true)
    }

    /**
     * Same as resumeOnboardingLaunch except that it starts MainActivity without the fade.
     */
    private suspend fun resumePreloadLaunch() {
        waitForAppInit()
        launchMainActivity(animate = false)
    }

    private fun launchMainActivity(animate: Boolean) {
        if (animate) {
            // Set before startActivity so the flag is in place when MainActivity next resumes; it
            // is never set here for unanimated starts.
            MainActivity.showFadeAwayAnimationOnNextMainResume = true
        }
        launchActivity(MainActivity::class.java, animate)
    }

    private fun launchActivity(activityClass: Class<*>, animate: Boolean) {
        if (finishing) {
            return
        }

        val intent = Intent(this, activityClass).apply {
            // Clears the new-task and clear-task bits on the intent before it is started.
            flags = flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv()
            flags = flags and Intent.FLAG_ACTIVITY_CLEAR_TASK.inv()
        }
        startActivity(intent)

        if (animate) {
            // Android 14 and later uses overrideActivityTransition; older versions fall back to
            // the deprecated overridePendingTransition. Both pass 0 as the enter animation and
            // fast_fade_out as the exit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    0,
                    R.anim.fast_fade_out
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(0, R.anim.fast_fade_out)
            }
        }
        finish()
        // Set after finish so any later call from another coroutine returns at the guard above.
        finishing = true
        // Static, so it outlives this instance and sends the next onCreate down the resume path.
        launched = true
    }

    private suspend fun ensureMinimumDelay(startTime: Long) {
        val elapsed = SystemClock.elapsedRealtime() - startTime
        // Example: started at 0 ms and now at 300 ms gives a 700 ms delay; at 1500 ms, max(-500,
        // 0) gives 0 and no delay.
        val delayTime = max(1000L - elapsed, 0L)
        if (delayTime > 0) {
            delay(delayTime)
        }
    }

    /**
     * Not calling super keeps the back press from finishing the launcher, so launchActivity is the
     * only way out of this screen.
     */
    @Suppress("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Do nothing. Back button should not work here.
    }
}
