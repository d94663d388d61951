package app.mediadatabase;

import androidx.preference.PreferenceManager;

import app.featureflags.SharedPrefsFlagStore;

/**
 * A lazy initializer the shrinker merged with others of the same shape (kind picks the branch).
 * Only kind 2 is called here: the shared preferences the feature flags are kept in (the
 * application's default preferences).
 */
public final class LazyValueProvider implements nb.a_2<Object> {
    public final int kind;
    public final Object owner;

    public LazyValueProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object d() {
        if (kind == 2) {
            return PreferenceManager.getDefaultSharedPreferences(((SharedPrefsFlagStore) owner).context);
        }
        throw new IllegalStateException("No lazy value of kind " + kind);
    }
}
