/*
 * Creates a new TagFileEditor on each invocation; there is no variant, and params is only passed
 * to ob.k_2.e.
 */
package app.di;

import app.tageditor2.TagFileEditor;

/**
 * Builds a TagFileEditor from E0.d_2.a(scope) alone. TagModuleDefinition registers it under
 * TagEditor.
 */
public final class PlaybackStateDefinition2 implements nb.p_2 {
    @Override
    public final Object p(Object receiver, Object it) {
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        ob.k_2.e(scope, "$this$single");
        ob.k_2.e(params, "it");
        // E0.d_2.a is given the wrapped scope itself rather than a class key.
        return new TagFileEditor(E0.d_2.a(scope));
    }
}
