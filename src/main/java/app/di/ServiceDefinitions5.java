/*
 * Two creation routines are chosen by variant. Variant 0 returns a new AudioInfoCache with no
 * dependencies, marked "$this$single". Any other value returns a TagUpdater built from a resolved
 * TagEditor and MediaDatabase, marked "$this$factory". Both branches build the Zb.e_2, though the
 * first never queries it.
 */
package app.di;

import audio.AudioInfoCache;
import app.mediadatabase.MediaDatabase;
import app.tageditor2.TagEditor;
import app.tagging.update.TagUpdater;

public final class ServiceDefinitions5 implements nb.p_2 {

    public final int variant;

    public ServiceDefinitions5(int i) {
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
                return new AudioInfoCache();
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                // TagEditor resolves first and MediaDatabase second, following the argument order.
                return new TagUpdater((TagEditor) scope2.a(null, null, ob.z_2.a(TagEditor.class)), (MediaDatabase) scope2.a(null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
