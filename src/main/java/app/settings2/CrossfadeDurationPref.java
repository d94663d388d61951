/*
 * Builds the IntPref for crossfade_duration_sec, which reads as 0 seconds when the key is absent.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;

public final class CrossfadeDurationPref implements Function0 {
    public final SharedAppPreferences prefs;

    public CrossfadeDurationPref(SharedAppPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        BasePreferences.IntPref intPref = prefs.new IntPref(
                "crossfade_duration_sec",
                0
        );
        // Registered by hand so onSharedPreferenceChanged can refresh this pref's flow.
        prefs.prefsByKey.put(
                "crossfade_duration_sec",
                intPref
        );
        return intPref;
    }
}
