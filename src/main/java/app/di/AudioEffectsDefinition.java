/*
 * Builds a new SharedAppPreferences on every call to p from one value derived from the wrapped
 * Koin scope; no variant applies.
 */
package app.di;

import app.settings2.SharedAppPreferences;

/**
 * Singleton {@link SharedAppPreferences}.
 */
public final class AudioEffectsDefinition implements nb.p_2 {

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 single = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        return new SharedAppPreferences(E0.d_2.a(single));
    }
}
