/*
 * Stand-in for Google Mobile Ads' InitializationStatus under the obfuscated name the app's
 * initialization listener receives: the status of each mediation adapter (there are none here).
 */
package h5;

import java.util.Collections;
import java.util.Map;

public final class a_2 {
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
