/*
 * Creates a DefaultExitFeature from one call-site argument and three scope lookups. The activity
 * comes from the ParametersHolder in obj2. AdvertisingManager, PremiumUseCase and
 * PremiumPurchaseOpener are resolved through a Zb.e_2, in that order, because Java evaluates
 * constructor arguments left to right.
 */
package app.di;

import advertising.AdvertisingManager;
import app.dialogs.PremiumPurchaseOpener;
import app.exitdialog.DefaultExitFeature;
import androidx.appcompat.app.AppCompatActivity;
import premium.PremiumUseCase;

public final class FactoryDefinitions3 implements nb.p_2 {
    @Override
    public final Object p(Object obj, Object obj2) {
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) obj);
        ob.k_2.e(scope, "$this$factory");
        ob.k_2.e((org.koin.core.parameter.ParametersHolder) obj2, "<destruct>");
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        // MivaZoSettings is taken from obj2 rather than scope, so each request must supply
        // one. The other three inputs come from scope.
        Object mivaZoSettings = parametersHolder.elementAt(0, ob.z_2.a(AppCompatActivity.class));
        return new DefaultExitFeature((AppCompatActivity) mivaZoSettings, (AdvertisingManager) scope.a(null, null, ob.z_2.a(AdvertisingManager.class)), (PremiumUseCase) scope.a(null, null, ob.z_2.a(PremiumUseCase.class)), (PremiumPurchaseOpener) scope.a(null, null, ob.z_2.a(PremiumPurchaseOpener.class)));
    }
}
