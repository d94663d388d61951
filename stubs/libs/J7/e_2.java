/*
 * Stand-in for Firebase Remote Config's ConfigCacheClient under the obfuscated name the app's code
 * calls: c() is getBlocking(), the cached container or null.
 */
package J7;

import com.google.firebase.remoteconfig.internal.b_2;

public final class e_2 {
    private b_2 container;

    /** getBlocking(). */
    public synchronized b_2 c() {
        return container;
    }

    public synchronized void put(b_2 container) {
        this.container = container;
    }
}
