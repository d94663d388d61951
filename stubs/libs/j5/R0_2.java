/*
 * Stand-in for Google Mobile Ads' initialization-complete callback under the obfuscated name the
 * app's code registers on the settings service: it tells its settings manager that initialization
 * has finished.
 */
package j5;

public final class R0_2 {
    private final S0_2 manager;

    public R0_2(S0_2 manager) {
        this.manager = manager;
    }

    void onInitializationComplete() {
        manager.onInitialized();
    }
}
