/*
 * Two creation routines share one class, chosen by the variant. Variant 0 returns a
 * PermissionStateHolder built from E0.d_2.a applied to the Zb.e_2, marked "$this$single". Any
 * other value returns a LyricsWriter built from a resolved TagEditor and MediaDatabase, marked
 * "$this$factory".
 */
package app.di;

import lyrics.usecases.LyricsWriter;
import app.mediadatabase.MediaDatabase;
import app.permissions.PermissionStateHolder;
import app.tageditor2.TagEditor;

public final class ServiceDefinitions1 implements nb.p_2 {

    public final int variant;

    public ServiceDefinitions1(int i) {
        this.variant = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope, "$this$single");
                org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder, "it");
                return new PermissionStateHolder(E0.d_2.a(scope));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                // TagEditor is resolved before MediaDatabase because Java evaluates arguments left
                // to right, so if the first lookup throws, the second is never made.
                return new LyricsWriter((TagEditor) scope2.a(null, null, ob.z_2.a(TagEditor.class)), (MediaDatabase) scope2.a(null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
