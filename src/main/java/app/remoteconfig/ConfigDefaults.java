/*
 * Gathers the app's remote-config-backed settings as static fields. Each field wraps a provider in
 * g_2.e. Each *Default provider shown in this package has a d() that reads one key through
 * RemoteConfig and returns a fixed fallback. It falls back when that key is absent from both the
 * activated and default values, or when its value is empty. Java runs the field initialisers and
 * the static block in textual order. So every field from reviewLaunchCount through extraConfigS is
 * set before the block assigns the blank finals declared between them.
 */
package app.remoteconfig;

import Za.g_2;
import Za.o_2;


public final class ConfigDefaults {
    /**
     * Falls back to 0 when reviewLaunchCount is missing or empty; reviewPlayCount on the next line
     * falls back to 1.
     */
    public static final o_2 reviewLaunchCount = g_2.e(new ReviewLaunchCountDefault());
    public static final o_2 reviewPlayCount = g_2.e(new ReviewPlayCountDefault());
    /**
     * reviewIntervalDays, which falls back to 3.
     */
    public static final o_2 reviewIntervalDays = g_2.e(new ReviewIntervalDaysDefault(0));
    /**
     * Backed by the remote key adLoadIntervalMs2, not adLoadIntervalMs, with fallback 2000.
     */
    public static final o_2<Long> adLoadIntervalMs = g_2.e(new AdLoadIntervalMsDefault());
    /**
     * Falls back to 2 pools when adPoolCount is unset.
     */
    public static final o_2<Integer> adPoolCount = g_2.e(new AdPoolCountDefault());
    /**
     * Kind 0 selects the shareLinkUrl branch of ShareLinkDefault; any other kind would return an
     * unrelated object.
     */
    public static final o_2 shareLinkUrl = g_2.e(new ShareLinkDefault(0));
    /**
     * Fallbacks here and on the next two lines: proButtonLaunchCount 5, promoMinLaunch 40,
     * promoIntervalDays 21.
     */
    public static final o_2 proButtonLaunchCount = g_2.e(new ProButtonLaunchCountDefault());
    public static final o_2 promoMinLaunch = g_2.e(new PromoMinLaunchDefault());
    public static final o_2 promoIntervalDays = g_2.e(new PromoIntervalDaysDefault());
    public static final o_2 adPlacementDelay = g_2.e(new KeyDefaults.SkipIapCheck());
    /**
     * Falls back to true, as scanPromo does; every other shown boolean key falls back to false.
     */
    public static final o_2 enableYouTubeSearch = g_2.e(new EnableYouTubeSearchDefault());
    public static final o_2 initialValue = g_2.e(new KeyDefaults.UseEnglish());
    public static final o_2 adFlag = g_2.e(new KeyDefaults.OfferAfterOnboarding());
    public static final o_2 settings = g_2.e(new KeyDefaults.ShowOnboardingOffer());
    /**
     * Fallbacks: firstOfferDuration 7200, maxBatteryTipShowCount 2, fastBatteryTip false.
     */
    public static final o_2 firstOfferDuration = g_2.e(new FirstOfferDurationDefault());
    public static final o_2 maxBatteryTipShowCount = g_2.e(new MaxBatteryTipShowCountDefault());
    public static final o_2 fastBatteryTip = g_2.e(new FastBatteryTipDefault());
    public static final o_2 hyperOs = g_2.e(new HyperOsDetector(0));
    public static final o_2 deferredValue = g_2.e(new KeyDefaults.FileOnboarding());
    /**
     * Reads the remote key nomadScanPromo, the same string as FeatureFlag.NomadScanPromo.key, and
     * falls back to true.
     */
    public static final o_2 scanPromo = g_2.e(new ScanPromoDefault());
    /**
     * sendAbnormalDown and prettySalePrice fall back to false; purchasingVariant falls back to
     * "default".
     */
    public static final o_2 sendAbnormalDown = g_2.e(new SendAbnormalDownDefault());
    public static final o_2 prettySalePrice = g_2.e(new PrettySalePriceDefault());
    public static final o_2 purchasingVariant = g_2.e(new PurchasingVariantDefault());
    /**
     * Falls back to -1 when starterTipCount is unset; launchCountForTracksAd shares that fallback.
     */
    public static final o_2<Integer> starterTipCount = g_2.e(new StarterTipCountDefault());
    /**
     * The blank finals from here to topAdLayout are each assigned exactly once in the static
     * block, as Java requires for a static final without an initialiser.
     */
    public static final o_2<Boolean> noAdMob;
    public static final o_2<String> adMobExitAd;
    public static final o_2<String> adMobNativeAd;
    public static final o_2<String> adMobFsiAd;
    public static final o_2<String> adMobFsi2Ad;
    public static final o_2 adMobCutterBanner;
    public static final o_2 adMobTagBanner;
    public static final o_2<String> adMobOpenAdUnitId;
    public static final o_2<Long> nativeAdRefreshIntervalMs;
    public static final o_2<Long> fsiAdIntervalSec;
    public static final o_2<Long> fsi2IntervalSec;
    public static final o_2 defaultValue;
    public static final o_2<Long> forceOpenAdTimeoutMs;
    public static final o_2<Long> forceOpenAdIntervalSec;
    public static final o_2 tryForceOpenAdIntervalSec;
    public static final o_2<Long> launcherPreloadDelay;
    public static final o_2<Integer> openAdLoadAttempts;
    public static final o_2<Boolean> debugNativeAd;
    public static final o_2 launchCountForTracksAd;
    public static final o_2 adLaunchCount;
    public static final o_2 nativeAdBgColorLight;
    public static final o_2 colorDefaults;
    public static final o_2 topAdLayout;
    /** RemoteConfig's holder; AdConfigImpl reads it so ConfigDefaults is initialised first. */
    public static final o_2 remoteConfig = RemoteConfig.remoteConfigHolder;
    public static final o_2<Long> openAdDelaySeconds = g_2.e(new AdConfigDefaults.OpenAdDelaySeconds());
    public static final o_2<Long> openAdMinIntervalMs = g_2.e(new AdConfigDefaults.OpenAdMinIntervalMs());
    public static final o_2<Long> tracksAdCooldownMs = g_2.e(new AdConfigDefaults.TracksAdCooldownMs());
    public static final o_2<Integer> tracksAdThreshold = g_2.e(new AdConfigDefaults.TracksAdThreshold());
    public static final o_2<Integer> playerAdTrackThreshold = g_2.e(new AdConfigDefaults.PlayerAdTrackThreshold());
    public static final o_2<Integer> proToolbarThreshold = g_2.e(new AdConfigDefaults.ProToolbarThreshold());
    public static final o_2<Boolean> extraConfigS = g_2.e(new AdConfigDefaults.ExtraConfigS());

    static {
        // The adProvider string, which falls back to admob.
        g_2.e(new KeyDefaults.AdProvider());
        // noAdMob, and debugNativeAd further down, fall back to false.
        noAdMob = g_2.e(new NoAdMobDefault());
        // Each AdMob unit id below falls back to its own fixed YOUR_ADMOB_..._UNIT_ID string when
        // its key is missing or empty.
        adMobExitAd = g_2.e(new AdMobExitAdDefault());
        adMobNativeAd = g_2.e(new AdMobNativeAdDefault());
        adMobFsiAd = g_2.e(new AdMobFsiAdDefault());
        adMobFsi2Ad = g_2.e(new AdMobFsi2AdDefault());
        adMobCutterBanner = g_2.e(new AdMobCutterBannerDefault());
        adMobTagBanner = g_2.e(new AdMobTagBannerDefault());
        adMobOpenAdUnitId = g_2.e(new AdMobOpenAdUnitIdDefault());
        // Fallbacks: nativeAdRefreshIntervalMs 40000, fsiAdIntervalSec 80, fsi2IntervalSec 300.
        nativeAdRefreshIntervalMs = g_2.e(new NativeAdRefreshIntervalMsDefault());
        fsiAdIntervalSec = g_2.e(new FsiAdIntervalSecDefault());
        fsi2IntervalSec = g_2.e(new Fsi2IntervalSecDefault());
        defaultValue = g_2.e(new KeyDefaults.OpenAdIntervalSec());
        // forceOpenAdTimeoutMs and launcherPreloadDelay both fall back to 4200;
        // forceOpenAdIntervalSec falls back to 21600 and tryForceOpenAdIntervalSec to 7200.
        forceOpenAdTimeoutMs = g_2.e(new ForceOpenAdTimeoutMsDefault());
        forceOpenAdIntervalSec = g_2.e(new ForceOpenAdIntervalSecDefault());
        tryForceOpenAdIntervalSec = g_2.e(new TryForceOpenAdIntervalSecDefault());
        launcherPreloadDelay = g_2.e(new LauncherPreloadDelayDefault());
        // Falls back to 5 when openAdLoadAttempts is unset.
        openAdLoadAttempts = g_2.e(new OpenAdLoadAttemptsDefault());
        debugNativeAd = g_2.e(new DebugNativeAdDefault());
        launchCountForTracksAd = g_2.e(new LaunchCountForTracksAdDefault());
        adLaunchCount = g_2.e(new KeyDefaults.LaunchCountForPlayerAd());
        // Falls back to "#fcfcfc"; topAdLayout and nativeAdManager below both fall back to
        // "default".
        nativeAdBgColorLight = g_2.e(new NativeAdBgColorLightDefault());
        colorDefaults = g_2.e(new KeyDefaults.NativeAdBgColorDark());
        topAdLayout = g_2.e(new TopAdLayoutDefault());
        g_2.e(new NativeAdManagerDefault());
    }
}
