/*
 * Each call resolves one constructor input through a Zb.e_2 made from the Koin Scope in obj and
 * returns a new object: a Context for the first branch and a MediaDatabase for the second. obj2
 * must be a ParametersHolder, but it goes no further than ob.k_2.e.
 */
package app.di;

import android.content.Context;
import com.dranovel.nomadmusix.melrebex.MelreBexPref;
import app.mediadatabase.AlbumRepository;
import app.mediadatabase.MediaDatabase;

/**
 * Both branches use "$this$single". Variant 0 builds MelreBexPref from Context, and any
 * other value builds AlbumRepository from MediaDatabase.
 */
public final class ServiceDefinitions7 implements nb.p_2 {

    /**
     * Any value other than 0, including negatives, selects the AlbumRepository branch.
     */
    public final int variant;

    public ServiceDefinitions7(int i) {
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
                // The Context comes from the scope rather than from obj2, so the scope must be
                // able to supply one when this runs.
                return new MelreBexPref((Context) scope.a(null, null, ob.z_2.a(Context.class)));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$single");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                return new AlbumRepository((MediaDatabase) scope2.a(null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
