/*
 * Two creation routines share one class, chosen by the variant given to the constructor. Variant 0
 * builds an AudioInfoHolder from a resolved AudioInfoReader, and any other value builds a
 * TagUpdateHelper from a resolved TagEditor. Both branches resolve their one dependency through a
 * Zb.e_2 made from the Koin Scope in obj, and obj2 goes no further than ob.k_2.e.
 */
package app.di;

import audio.AudioInfoReader;
import audioinfo.AudioInfoHolder;
import app.tageditor2.TagEditor;
import tagupdate.TagUpdateHelper;

public final class FactoryDefinitions2 implements nb.p_2 {

    public final int variant;

    public FactoryDefinitions2(int i) {
        this.variant = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        // Only 0 has its own case, so 1, -1 or 7 all fall to the TagUpdateHelper branch.
        switch (this.variant) {
            case 0:
                Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder, "it");
                return new AudioInfoHolder((AudioInfoReader) scope.a(null, null, ob.z_2.a(AudioInfoReader.class)));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                return new TagUpdateHelper((TagEditor) scope2.a(null, null, ob.z_2.a(TagEditor.class)));
        }
    }
}
