package app.di;

import app.tageditor2.TagFileEditor;

/**
 * Builds a TagFileEditor from E0.d_2.a(scope) alone. PlaybackServiceModule registers it under
 * TagEditor.
 */
public final class PlaybackStateDefinition2 implements nb.p_2 {
    @Override
    public final Object p(Object receiver, Object it) {
        Zb.e_2 scope = (Zb.e_2) receiver;
        Wb.a_2 params = (Wb.a_2) it;
        ob.k_2.e(scope, "$this$single");
        ob.k_2.e(params, "it");
        return new TagFileEditor(E0.d_2.a(scope));
    }
}
