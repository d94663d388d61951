package app.di;

import android.app.Application;
import app.readsettings.ReadSettingsUseCase;

/**
 * The definition BackupModuleDefinition registers for ReadSettingsUseCase (variant 1, a factory):
 * the use case reads the app's settings file, the one the settings stores (BasePreferences) keep.
 */
public final class ModuleDefinition implements nb.p_2 {

    public final int variant;

    public ModuleDefinition(int i) {
        this.variant = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) obj);
        ob.k_2.e(scope, "$this$factory");
        ob.k_2.e((org.koin.core.parameter.ParametersHolder) obj2, "it");
        Application application = E0.d_2.a(scope);
        return new ReadSettingsUseCase(application.getSharedPreferences(androidx.preference.c_2.a(application), 0));
    }
}
