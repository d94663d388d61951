/*
 * Persists each feature flag as a SharedPreferences boolean under the flag's key string, so
 * FeatureFlag.Purchasing is stored under "purchasing". putFlag writes through apply(), which
 * updates the in-memory preferences at once and writes to disk asynchronously. getFlag reads a key
 * that was never written as false.
 */
package app.featureflags;

import app.mediadatabase.LazyValueProvider;

import Za.g_2;
import Za.o_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.collections2.k_2;

public final class SharedPrefsFlagStore implements FlagStore {

    public final Context context;
    public final o_2 prefs = g_2.e(new LazyValueProvider(2, this));

    public SharedPrefsFlagStore(Context context) {
        k_2.e(context, "context");
        this.context = context;
    }

    @Override
    public void putFlag(FeatureFlag featureFlag, boolean enabled) {
        ((SharedPreferences) this.prefs.getValue()).edit().putBoolean(featureFlag.key, enabled).apply();
    }

    @Override
    public boolean getFlag(FeatureFlag featureFlag) {
        return ((SharedPreferences) this.prefs.getValue()).getBoolean(featureFlag.key, false);
    }
}
