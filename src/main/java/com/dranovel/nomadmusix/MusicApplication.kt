package com.dranovel.nomadmusix

import advertising.AppResumeAdHandler
import advertising.OpenAdManager
import android.app.Activity
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import androidx.work.Configuration
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.ProcessLifecycleOwner
import app.locale.LocalizedApplication
import app.purchasing.PremiumUpgradeManager
import app.remoteconfig.ConfigDefaults
import app.remoteconfig.RemoteConfig
import app.setup.AbnormalShutdownReportCoroutine
import app.setup.AppResumeObserver
import app.setup.KoinStartup
import app.setup.RemoteConfigListener
import app.setup.SetupPurchasingCoroutine
import app.util.AdHost
import com.airbnb.mvrx.Mavericks
import java.lang.ref.Reference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import tracking.ActivityTracker
import app.logging.CrashlyticsTree
import timber.log.Timber

/**
 * The application: picks the UI locale (LocalizedApplication), starts Koin with AppModules, fetches
 * remote config, watches the process coming back to the foreground (AppResumeObserver) and sets
 * the purchase state up; [isApplicationInitialized] tells the launcher when this is done.
 */
class MusicApplication : LocalizedApplication(), Configuration.Provider {

    /** The activity last resumed; AppResumeObserver reads it when the app comes back. */
    @JvmField
    var currentActivityRef: Reference<Activity>? = null

    /** Set when the process went to the background; cleared by AppResumeObserver on the next start. */
    @JvmField
    var wasAppStopped: Boolean = false

    @JvmField
    val adHost: Lazy<AdHost> = KoinJavaComponent.inject(AdHost::class.java)

    @JvmField
    val openAdManager: Lazy<OpenAdManager> = KoinJavaComponent.inject(OpenAdManager::class.java)

    @JvmField
    val appResumeAdHandler: Lazy<AppResumeAdHandler> = KoinJavaComponent.inject(AppResumeAdHandler::class.java)

    @JvmField
    val premiumUpgradeManager: Lazy<PremiumUpgradeManager> = KoinJavaComponent.inject(PremiumUpgradeManager::class.java)

    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var startedActivities = 0

    /** WorkManager starts on demand with its defaults (the audio cutter's save runs as its work). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /** The app ships its strings in English only. */
    override fun getCandidateLocales(): List<Locale> = listOf(Locale.ENGLISH)

    override fun onCreate() {
        super.onCreate()
        // Log lines from debug up go to the crash reporter, errors' throwables as non-fatal reports.
        Timber.plant(CrashlyticsTree())
        // Before any screen builds a view model (the main screen's, the onboarding's...).
        Mavericks.initialize(this)
        registerActivityLifecycleCallbacks(ForegroundCallbacks())

        @Suppress("UNCHECKED_CAST")
        GlobalContext.startKoin(KoinStartup(this) as (KoinApplication) -> Unit)
        // The player service's media session and notification.
        org.koin.core.context.loadKoinModules(com.dranovel.nomadmusix.musicplayer.notificationAddonModule)

        val remoteConfigStart = SystemClock.elapsedRealtime()
        RemoteConfig.getConfig().fetchAndActivate().addOnCompleteListener(RemoteConfigListener(remoteConfigStart))

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppResumeObserver(this))

        applicationScope.launch { SetupPurchasingCoroutine(this@MusicApplication).execute() }
        reportAbnormalShutdown()

        isApplicationInitialized = true
    }

    /**
     * When remote config asks for it, reports how the previous process ended if it ended
     * abnormally (crash, native crash, ANR, low memory); the platform keeps that record from API 30.
     */
    private fun reportAbnormalShutdown() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        if (ConfigDefaults.sendAbnormalDown.value as? Boolean != true) return
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val lastExit = activityManager.getHistoricalProcessExitReasons(packageName, 0, 1).firstOrNull() ?: return
        val abnormal = when (lastExit.reason) {
            ApplicationExitInfo.REASON_CRASH,
            ApplicationExitInfo.REASON_CRASH_NATIVE,
            ApplicationExitInfo.REASON_ANR,
            ApplicationExitInfo.REASON_LOW_MEMORY -> true
            else -> false
        }
        if (!abnormal) return
        val reason = "reason=${lastExit.reason}, status=${lastExit.status}, description=${lastExit.description}"
        applicationScope.launch { AbnormalShutdownReportCoroutine(reason).execute() }
    }

    /** Counts started activities for [inForeground] and hands the resumed one to ActivityTracker. */
    private inner class ForegroundCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedActivities++
            inForeground = true
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
            if (startedActivities <= 0) {
                startedActivities = 0
                inForeground = false
            }
        }

        override fun onActivityResumed(activity: Activity) {
            ActivityTracker.onActivityStarted(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    companion object {
        /** True while at least one of the app's activities is started. */
        @JvmField
        var inForeground: Boolean = false

        /** Set at the end of onCreate, once Koin and the start-up work are under way. */
        @JvmField
        @Volatile
        var isApplicationInitialized: Boolean = false

        /** Set when the first remote-config fetch finished, whether it succeeded or not. */
        @JvmField
        @Volatile
        var remoteConfigReady: Boolean = false

        /** Album collages draw one cover instead of several when set. */
        @JvmField
        var useSingleArtwork: Boolean = false

        /** The player sheet draws no shadow when set. */
        @JvmField
        var isShadowDisabled: Boolean = false
    }
}
