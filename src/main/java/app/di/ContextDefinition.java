/*
 * Builds a new ContentUriResolver from the scope's Context on each invocation; params is only
 * passed to ob.k_2.e.
 */
package app.di;

import android.content.Context;

import app.uri.ContentUriResolver;

public final class ContextDefinition implements nb.p_2 {
    @Override
    public final Object p(Object receiver, Object it) {
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        ob.k_2.e(scope, "$this$factory");
        ob.k_2.e(params, "it");
        // The lookup result is cast to Context, so the entry found under that class must be of
        // that type.
        return new ContentUriResolver((Context) scope.a(null, null, ob.z_2.a(Context.class)));
    }
}
