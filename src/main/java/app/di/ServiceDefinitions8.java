/*
 * Two creation routines are chosen by variant, and both are marked "$this$single". Variant 0
 * returns a PurchaseStateStoreImpl built from a Context resolved from the scope. Any other value
 * returns an EqualizerSettingsPref built from E0.d_2.a applied to the Zb.e_2. Neither branch uses
 * obj2 beyond the cast and ob.k_2.e.
 */
package app.di;

import android.content.Context;
import com.dranovel.nomadmusix.equalizer.EqualizerSettingsPref;
import app.purchasing.PurchaseStateStoreImpl;

public final class ServiceDefinitions8 implements nb.p_2 {

    public final int variant;

    public ServiceDefinitions8(int i) {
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
                return new PurchaseStateStoreImpl((Context) scope.a(null, null, ob.z_2.a(Context.class)));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$single");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                // Unlike variant 0, no class token is passed: the input comes from E0.d_2.a
                // instead of scope.a.
                return new EqualizerSettingsPref(E0.d_2.a(scope2));
        }
    }
}
