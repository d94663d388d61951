/*
 * Provides static typed reads over the h_2 object held by remoteConfigHolder. Each getter first
 * checks hasKey, which unions key names from the activated and default containers, and then
 * hasNonEmptyValue. If either check fails, the getter returns null so the *Default providers can
 * substitute their own fallback. Booleans are parsed here against two patterns taken from l_2.
 * Ints, longs and strings are delegated to getConfig().
 */
package app.remoteconfig;

import I7.h_2;
import J7.e_2;
import J7.l_2;

import Za.g_2;
import Za.o_2;

import java.util.TreeSet;
import java.util.regex.Pattern;

public final class RemoteConfig {
    public static final o_2 remoteConfigHolder = g_2.e(new SettingsProvider());

    public static Boolean getBoolean(String key) {
        // Null here means "unset" to every caller, distinct from a parsed false.
        if (!hasKey(key) || !hasNonEmptyValue(key)) {
            return null;
        }
        l_2 handler = getConfig().g;
        e_2 activated = handler.c;
        String activatedValue = l_2.c(activated, key);
        Pattern falsePattern = l_2.f;
        Pattern truePattern = l_2.e;
        // Starts true so that a default value matching the true pattern returns true without
        // reassignment. Every other path except an activated true match sets false.
        boolean value = true;
        // The activated value wins when it parses; otherwise the defaults decide, else false.
        lookup: {
            if (activatedValue != null) {
                if (truePattern.matcher(activatedValue).matches()) {
                    handler.a(key, activated.c());
                    break lookup;
                }
                if (falsePattern.matcher(activatedValue).matches()) {
                    handler.a(key, activated.c());
                    value = false;
                    break lookup;
                }
            }
            // Example: an activated value matching neither pattern falls through to here. If the
            // default also matches neither, l_2.d is called with the key and "Boolean", and false
            // is returned.
            String defaultValue = l_2.c(handler.d, key);
            if (defaultValue != null) {
                if (!truePattern.matcher(defaultValue).matches()) {
                    if (!falsePattern.matcher(defaultValue).matches()) {
                        l_2.d(key, "Boolean");
                    }
                    value = false;
                }
            } else {
                l_2.d(key, "Boolean");
                value = false;
            }
        }
        return Boolean.valueOf(value);
    }

    public static h_2 getConfig() {
        return (h_2) remoteConfigHolder.getValue();
    }

    public static Integer getInt(String key) {
        if (!hasKey(key) || !hasNonEmptyValue(key)) {
            return null;
        }
        // The long from getConfig().a is narrowed to int, so an out-of-range value wraps, e.g.
        // 4294967297 becomes 1.
        return Integer.valueOf((int) getConfig().a(key));
    }

    public static Long getLong(String key) {
        if (!hasKey(key) || !hasNonEmptyValue(key)) {
            return null;
        }
        return Long.valueOf(getConfig().a(key));
    }

    public static String getString(String key) {
        if (!hasKey(key) || !hasNonEmptyValue(key)) {
            return null;
        }
        return getConfig().b(key);
    }

    /** getString under the name other callers use. */
    public static String get(String key) {
        return getString(key);
    }

    public static boolean hasKey(String key) {
        l_2 handler = getConfig().g;
        // The key set is rebuilt on every call, so each getter scans both containers; a null
        // container adds no keys.
        TreeSet treeSet = new TreeSet();
        com.google.firebase.remoteconfig.internal.b_2 container = handler.c.c();
        if (container != null) {
            treeSet.addAll(l_2.b("", container));
        }
        com.google.firebase.remoteconfig.internal.b_2 container2 = handler.d.c();
        if (container2 != null) {
            treeSet.addAll(l_2.b("", container2));
        }
        return treeSet.contains(key);
    }

    public static boolean hasNonEmptyValue(String key) {
        // True only when the string from getConfig().b, after passing through wb.r_2.K, has at
        // least one character.
        return wb.r_2.K(getConfig().b(key)).toString().length() > 0;
    }
}
