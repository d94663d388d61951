package app.featureflags;

/**
 * Reads and writes one boolean per FeatureFlag, keyed by that flag.
 */
public interface FlagStore {
    boolean getFlag(FeatureFlag featureFlag);

    void putFlag(FeatureFlag featureFlag, boolean enabled);
}
