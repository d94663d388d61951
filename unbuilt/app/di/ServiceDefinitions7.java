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

    public final int variant;

    public ServiceDefinitions7(int i) {
        this.variant = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Zb.e_2 scope = (Zb.e_2) obj;
                ob.k_2.e(scope, "$this$single");
                Wb.a_2 parametersHolder = (Wb.a_2) obj2;
                ob.k_2.e(parametersHolder, "it");
                return new MelreBexPref((Context) scope.a(null, null, ob.z_2.a(Context.class)));
            default:
                Zb.e_2 scope2 = (Zb.e_2) obj;
                ob.k_2.e(scope2, "$this$single");
                Wb.a_2 parametersHolder2 = (Wb.a_2) obj2;
                ob.k_2.e(parametersHolder2, "it");
                // SearchLocalGenresUseCase in ViewModelDefinitions3 also asks for an
                // AlbumRepository.
                return new AlbumRepository((MediaDatabase) scope2.a(null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
