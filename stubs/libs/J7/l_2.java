/*
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler under the obfuscated name the
 * app's code calls: c is the activated-values cache, d the defaults cache; e and f are the
 * true/false patterns; c(cache, key) reads a string from a cache; b(prefix, container) lists keys;
 * d(key, type) logs a missing value; a(key, container) calls the activation listeners (there are
 * none).
 */
package J7;

import android.util.Log;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.json.JSONObject;

import com.google.firebase.remoteconfig.internal.b_2;

public final class l_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final e_2 c;
    public final e_2 d;

    public l_2(e_2 activated, e_2 defaults) {
        this.c = activated;
        this.d = defaults;
    }

    /** getStringFromCache(cache, key): null when the cache or the key is missing. */
    public static String c(e_2 cache, String key) {
        b_2 container = cache.c();
        if (container == null) {
            return null;
        }
        JSONObject configs = container.getConfigs();
        return configs.has(key) ? configs.optString(key, null) : null;
    }

    /** getKeysByPrefix(prefix, container). */
    public static Set<String> b(String prefix, b_2 container) {
        Set<String> keys = new TreeSet<>();
        if (container == null) {
            return keys;
        }
        Iterator<String> it = container.getConfigs().keys();
        while (it.hasNext()) {
            String key = it.next();
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    /** logParameterValueDoesNotExist(key, type). */
    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** Calls the listeners of activated values; the stand-in has none. */
    public void a(String key, b_2 container) {
    }

    public String getString(String key) {
        String value = c(c, key);
        if (value != null) {
            a(key, c.c());
            return value;
        }
        value = c(d, key);
        if (value != null) {
            return value;
        }
        d(key, "String");
        return "";
    }

    public long getLong(String key) {
        Long value = asLong(c(c, key));
        if (value != null) {
            a(key, c.c());
            return value;
        }
        value = asLong(c(d, key));
        if (value != null) {
            return value;
        }
        d(key, "Long");
        return 0L;
    }

    private static Long asLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
