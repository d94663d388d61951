package app.featureflags;

/**
 * Reads and writes one boolean per FeatureFlag, keyed by that flag.
 */
public interface FlagStore {
    boolean getFlag(FeatureFlag featureFlag);

    void putFlag(FeatureFlag featureFlag, boolean enabled);

    /** getFlag, under the name the main screen's badge view model calls. */
    default boolean isBadgeActive(FeatureFlag featureFlag) {
        return getFlag(featureFlag);
    }
}
