package app.remoteconfig;

/**
 * Build settings the purchase code reads. In-app purchase verification (the install-source check)
 * is never turned off in this build.
 */
public final class BuildConfigHelper {
    public static final boolean disableIapVerification = false;

    private BuildConfigHelper() {
    }
}
