/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig under the obfuscated name the app's
 * code calls. There is no server: no value is ever fetched or activated, so every read falls to
 * the defaults, and with no defaults set the app's own fallbacks (app.remoteconfig.*Default)
 * apply.
 */
package I7;

import java.util.Map;

import com.google.firebase.remoteconfig.internal.b_2;

import J7.e_2;
import J7.l_2;

public final class h_2 {
    /** The get-parameter handler (activated and default values). */
    public final l_2 g = new l_2(new e_2(), new e_2());

    /** getLong(key): 0 when the key has no value. */
    public long a(String key) {
        return g.getLong(key);
    }

    /** getString(key): "" when the key has no value. */
    public String b(String key) {
        return g.getString(key);
    }

    /**
     * fetchAndActivate(): with no server to fetch from, nothing new is activated; the task
     * completes at once with false.
     */
    public h6.g_2 fetchAndActivate() {
        return h6.g_2.forResult(Boolean.FALSE);
    }

    /** setDefaultsAsync(defaults): values read when a key has no activated value. */
    public h6.g_2 setDefaultsAsync(Map<String, Object> defaults) {
        g.d.put(new b_2(defaults));
        return h6.g_2.forResult(null);
    }
}
