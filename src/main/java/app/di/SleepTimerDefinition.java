/*
 * The variant decides whether p builds a SleepTimerPreference from one value derived from the
 * wrapped Koin scope, or a RepositoryStateReader from the FolderRepository requested by class.
 */
package app.di;

import app.timer.SleepTimerPreference;
import app.localmedia.RepositoryStateReader;
import app.mediadatabase.FolderRepository;

/**
 * Variant 0 is the singleton {@link SleepTimerPreferenceImpl}; any other variant is a
 * factory for {@link RepositoryStateReader}.
 */
public final class SleepTimerDefinition implements nb.p_2 {
    /**
     * WidgetModuleDefinition passes 0 to get the SleepTimerPreference; any other value builds
     * RepositoryStateReader.
     */
    public final int variant;

    public SleepTimerDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new SleepTimerPreference(E0.d_2.a(scope));
            default:
                return new RepositoryStateReader((FolderRepository) scope.a(
                        null, null, ob.z_2.a(FolderRepository.class)));
        }
    }
}
