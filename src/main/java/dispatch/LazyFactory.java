package dispatch;

import androidx.preference.PreferenceManager;

import advertising.FsiAdSlot;

/**
 * A lazy initializer the shrinker merged with others of the same shape (kind picks the branch).
 * Only kind 2 is called here: the shared preferences an interstitial slot keeps its last show time
 * in (the application's default preferences).
 */
public final class LazyFactory implements nb.a_2<Object> {
    public final int kind;
    public final Object owner;

    public LazyFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object d() {
        if (kind == 2) {
            return PreferenceManager.getDefaultSharedPreferences(((FsiAdSlot) owner).application);
        }
        throw new IllegalStateException("No lazy value of kind " + kind);
    }
}
