/*
 * Two creation routines are chosen by variant, and both are marked "$this$factory". Variant 0
 * returns a PremiumPurchaseOpener built from a resolved BadgeViewModel. Any other value returns a
 * SearchLocalFoldersUseCase built from a resolved FolderRepository and AppPrefs. obj must be a
 * Koin Scope and obj2 a ParametersHolder, or the casts throw ClassCastException.
 */
package app.di;

import badge.BadgeViewModel;
import app.dialogs.PremiumPurchaseOpener;
import app.localmedia.SearchLocalFoldersUseCase;
import app.mediadatabase.FolderRepository;
import app.settings2.AppPrefs;

public final class ViewModelDefinitions2 implements nb.p_2 {

    public final int variant;

    public ViewModelDefinitions2(int i) {
        this.variant = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder, "it");
                // PremiumPurchaseOpener is itself an input to DefaultExitFeature,
                // BadgeSettingsUseCase and SettingsDependencies in other definition classes of
                // this package.
                return new PremiumPurchaseOpener((BadgeViewModel) scope.a(null, null, ob.z_2.a(BadgeViewModel.class)));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                return new SearchLocalFoldersUseCase((FolderRepository) scope2.a(null, null, ob.z_2.a(FolderRepository.class)), (AppPrefs) scope2.a(null, null, ob.z_2.a(AppPrefs.class)));
        }
    }
}
