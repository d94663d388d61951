/*
 * Lists the feature flags, each carrying the string key used to store it.
 */
package app.featureflags;

public enum FeatureFlag {
    Purchasing("purchasing"),
    NomadScanPromo("nomadScanPromo");

    public final String key;

    FeatureFlag(String key) {
        this.key = key;
    }
}
