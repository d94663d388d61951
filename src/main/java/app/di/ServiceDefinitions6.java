/*
 * Two creation routines are chosen by variant. Variant 0 builds a PurchaseManagerImpl, marked
 * "$this$single". Any other value builds a SingleTagUpdater from a resolved TagEditor and
 * MediaDatabase, marked "$this$factory". Both branches resolve through a Zb.e_2 made from the Koin
 * Scope in obj, and obj2 goes no further than ob.k_2.e.
 */
package app.di;

import android.content.Context;
import com.dranovel.nomadmusix.purchasing.PurchaseManagerPref;
import app.mediadatabase.MediaDatabase;
import app.preferences.AppPreferences;
import app.purchasing.PurchaseManagerImpl;
import app.tageditor2.TagEditor;
import app.tagging.update.SingleTagUpdater;

public final class ServiceDefinitions6 implements nb.p_2 {

    public final int variant;

    public ServiceDefinitions6(int i) {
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
                // Context is requested twice: once for PurchaseManagerImpl and once for the
                // PurchaseManagerPref made inline. That PurchaseManagerPref is therefore
                // constructed here rather than looked up, and a new one is made each time this
                // branch runs.
                return new PurchaseManagerImpl((Context) scope.a(null, null, ob.z_2.a(Context.class)), (AppPreferences) scope.a(null, null, ob.z_2.a(AppPreferences.class)), new PurchaseManagerPref((Context) scope.a(null, null, ob.z_2.a(Context.class))));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                return new SingleTagUpdater((TagEditor) scope2.a(null, null, ob.z_2.a(TagEditor.class)), (MediaDatabase) scope2.a(null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
