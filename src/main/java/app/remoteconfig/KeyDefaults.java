package app.remoteconfig;

/**
 * Remote-config reads that the shrinker had merged into lambda classes of other features (one
 * branch of FlagFactory, SettingsFactory, AdFlagSupplier, AdLaunchCountSupplier,
 * DefaultValueSupplier, InitialValueSupplier, DeferredValue and ColorDefaultsProvider),
 * each on its own here so ConfigDefaults does not need those features.
 * Each reads its key as that branch does and falls back to the same value.
 */
public final class KeyDefaults {
    private KeyDefaults() {
    }

    /** skipIapCheck, falling back to false. */
    public static final class SkipIapCheck implements nb.a_2 {
        @Override
        public Object d() {
            Boolean value = RemoteConfig.getBoolean("skipIapCheck");
            return value != null ? value : false;
        }
    }

    /** useEnglish, falling back to false. */
    public static final class UseEnglish implements nb.a_2 {
        @Override
        public Object d() {
            Boolean value = RemoteConfig.getBoolean("useEnglish");
            return value != null ? value.booleanValue() : false;
        }
    }

    /** offerAfterOnboarding, falling back to true. */
    public static final class OfferAfterOnboarding implements nb.a_2 {
        @Override
        public Object d() {
            Boolean value = RemoteConfig.getBoolean("offerAfterOnboarding");
            return value != null ? value.booleanValue() : true;
        }
    }

    /** showOnboardingOffer, falling back to true. */
    public static final class ShowOnboardingOffer implements nb.a_2 {
        @Override
        public Object d() {
            Boolean value = RemoteConfig.getBoolean("showOnboardingOffer");
            return value != null ? value : true;
        }
    }

    /** fileOnboarding, falling back to false. */
    public static final class FileOnboarding implements nb.a_2 {
        @Override
        public Object d() {
            Boolean value = RemoteConfig.getBoolean("fileOnboarding");
            return value != null ? value.booleanValue() : false;
        }
    }

    /** adProvider, falling back to "admob". */
    public static final class AdProvider implements nb.a_2 {
        @Override
        public Object d() {
            String value = RemoteConfig.getString("adProvider");
            return value == null ? "admob" : value;
        }
    }

    /** openAdIntervalSec, falling back to 1800. */
    public static final class OpenAdIntervalSec implements nb.a_2 {
        @Override
        public Object d() {
            Long value = RemoteConfig.getLong("openAdIntervalSec");
            return value != null ? value.longValue() : 1800L;
        }
    }

    /** launchCountForPlayerAd, falling back to -1. */
    public static final class LaunchCountForPlayerAd implements nb.a_2 {
        @Override
        public Object d() {
            Integer value = RemoteConfig.getInt("launchCountForPlayerAd");
            return value != null ? value.intValue() : -1;
        }
    }

    /** nativeAdBgColorDark, falling back to "#202020". */
    public static final class NativeAdBgColorDark implements nb.a_2 {
        @Override
        public Object d() {
            String value = RemoteConfig.getString("nativeAdBgColorDark");
            return value != null ? value : "#202020";
        }
    }
}
