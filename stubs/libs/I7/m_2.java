/*
 * Stand-in for Firebase Remote Config's RemoteConfigComponent under the obfuscated name the app's
 * code calls: b() is getDefault(), the default FirebaseRemoteConfig.
 */
package I7;

public final class m_2 {
    private h_2 defaultConfig;

    /** getDefault(). */
    public synchronized h_2 b() {
        if (defaultConfig == null) {
            defaultConfig = new h_2();
        }
        return defaultConfig;
    }
}
