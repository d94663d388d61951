package advertising

import android.app.Application
import app.admob.AdMobAdvertisingManager
import app.admob.AdMobBannerView
import app.admob.ApplicationHolder
import app.admob.InterstitialAdWrapper
import app.logging.forest.tagged
import app.remoteconfig.ConfigDefaults
import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import premium.PremiumPurchasedUseCase
import ads.AdHandle
import ads.AdPreloader
import app.preferences.AppPreferences
import app.util.AdHost

class AdvertisingManager(
    context: Application,
    appPref: AppPreferences,
    isPremiumPurchasedUseCase: PremiumPurchasedUseCase,
) : AdsManager, AdPreloader, AdHost {
    @JvmField val application = context
    private val preferences = appPref
    private val premiumPurchaseUseCase = isPremiumPurchasedUseCase

    /**
     * Set before the coroutine is launched, so a second initialize call returns right away.
     */
    @Volatile
    private var initStarted = false

    /**
     * Set on every path of initialize, including the skipped one, so awaitInitialization can
     * return.
     */
    @Volatile
    private var initCompleted = false

    @Volatile
    var adsEnabled = false
        private set

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Slots are cached by prefsKey; a later call with the same key gets the cached slot even if
     * its config differs.
     */
    private val adViewCache: LinkedHashMap<String, FsiAdSlot> = linkedMapOf()

    private val getAdSdk: AdMobAdvertisingManager
        get() = adSdkLazy.value

    private var interstitialLoader: NativeAdLoader? = null
    private var rewardedLoader: NativeAdManagerImpl? = null

    val consentManager = ConsentManager(application)
    private val adSdkLazy = lazy { AdMobAdvertisingManager(application) }

    fun createBannerAd(
        activity: Activity,
        adUnit: AdUnit,
    ): AdMobBannerView {
        val adSize = AdSize.Banner
        // Makes sure the ad SDK has been created
        val adSdk = getAdSdk
        val adMobBanner = AdMobBannerView(activity)
        adMobBanner.createAdView(adUnit, adSize)
        return adMobBanner
    }

    /**
     * Created once and reused, and getRewardedLoader builds on it.
     */
    fun getInterstitialLoader(): NativeAdLoader =
        interstitialLoader ?: run {
            val adSdk = getAdSdk
            val applicationHolder = ApplicationHolder(adSdk.application)
            NativeAdLoader(this, applicationHolder)
                .also { interstitialLoader = it }
        }

    fun getRewardedLoader(): NativeAdManager =
        rewardedLoader ?: run {
            val adUnit =
                AdUnit(
                ConfigDefaults.adMobNativeAd.value,
            )
            val interstitialLoader = getInterstitialLoader()
            val adPoolManager =
                NativeAdManagerImpl(
                    context = adUnit,
                    adLoader = interstitialLoader,
                    isPremiumPurchasedUseCase = premiumPurchaseUseCase,
                    poolSize = ConfigDefaults.adPoolCount.value,
                    loadIntervalMs = ConfigDefaults.adLoadIntervalMs.value
                )

            adPoolManager.also { rewardedLoader = it }
        }

    fun getOrCreateAd(
        prefsKey: String,
        config: FsiAdSlot.Config,
    ): FsiAdSlot {
        return adViewCache[prefsKey] ?: run {
            // Makes sure the ad SDK has been created
            val adSdk = getAdSdk
            val wrapper = InterstitialAdWrapper(
                config.adUnit
            )

            FsiAdSlot(
                prefsKey,
                application,
                premiumPurchaseUseCase,
                wrapper,
                config,
            ).also {
                adViewCache[prefsKey] = it
            }
        }
    }

    fun initialize() {
        // Only the first call does anything; later calls are ignored.
        if (initStarted) {
            return
        }

        initStarted = true

        logger.info("initialize")

        scope.launch {
            delay(50)

            // Ads are only set up when the installer is unknown or the Play Store
            if (preferences.installerPackageName() != null) {
                val responseEntry = preferences.installerPackageName()
                if ((responseEntry == null || responseEntry.isNotEmpty()) &&
                    preferences.installerPackageName() != "com.android.vending"
                ) {
                    delay(1_000)
                    // When setup is skipped, adsEnabled stays false, but waiters are still
                    // released after a second.
                    initCompleted = true
                    return@launch
                }
            }

            // adsEnabled takes the result of the SDK's initialize.
            getAdSdk.initialize()
                .also { adsEnabled = it }

            initCompleted = true
        }
    }

    /**
     * Polls every second until initialize has been called, then every 5 ms until it is done. It
     * never returns if initialize is never called.
     */
    suspend fun awaitInitialization() {
        while (!initStarted) {
            delay(1_000)
        }

        while (!initCompleted) {
            delay(5)
        }
    }

    /** awaitInitialization under the name its compiled continuation (WaitForInitContinuation) calls. */
    suspend fun waitForInit() = awaitInitialization()

    fun tryInitializeWithConsentForm(activity: Activity) {
        scope.launch {
            logger.info("initializeWithConsentForm: showConsentFormIfRequired")
            consentManager.showConsentFormIfRequired(activity)

            logger.info(
                "initializeWithConsentForm: canRequestAds: %s",
                consentManager.consentInfo.canRequestAds(),
            )
            // Ads are initialized only once consent allows ad requests.
            if (consentManager.consentInfo.canRequestAds()) {
                initialize()
            }
        }
    }
    /** Whether ads may be requested: the SDK initialized and ads were set up. */
    val canShowAds: Boolean
        get() = adsEnabled

    /** initialize() under the launcher's name: it returns at once, the setup runs in scope. */
    override fun initializeAsync() = initialize()

    /** Starts the native ad pool loading (getRewardedLoader) and returns it. */
    override fun preloadInterstitialAd(): AdHandle = getRewardedLoader()

    /**
     * The app came back to a screen that shows ads: the ad SDK is set up if nothing has done it
     * yet (a process started without the launcher), so the app-open ad and the other loaders,
     * which wait for it, can load. initialize() does nothing after its first call.
     */
    override fun notifyAppResumed() = initialize()

    /**
     * The provider switch's mapping (defaultProvider's ordinal to its branch), as the Java side of
     * the ad SDK's lazy creation reads it: AdMob is branch 1.
     */
    object AdTypeSwitchMap {
        @JvmField
        val `$SwitchMap$b8$b_2`: IntArray = IntArray(AdProvider.values().size).also {
            it[AdProvider.AdMob.ordinal] = 1
        }
    }

    companion object {
        @JvmField
        val defaultProvider = AdProvider.AdMob

        private val logger = LogRoot.tagged("AdvertisingManager")

        val testDeviceIds: List<String> =
            listOf(
                "B2A838928297E4623BECAB9CA88E0BE9",
                "CBC3E13AEBF16DB896038B574CAEFAD1",
                "5122BD62F42B6BA105575C7B08795F3D",
                "7525E43D1507D69F20EA27BE5EB36573",
            )
    }
}
