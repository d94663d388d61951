/*
 * Fills a Koin module with five definitions that share one qualifier. The first is an AppPrefs
 * singleton produced by AudioEffectsDefinition. The other four are factories for
 * ImproveAlbumCoverUseCase, MediaDatabaseSettingsUseCase, AppLanguageUseCase and
 * LibraryPrefsUseCase. The singleton is registered through B.h_2.c, whose returned Tb.e_2 may then
 * be queued on moduleBuilder.b. Each factory is registered by calling moduleBuilder.a with a key
 * built from its class and the qualifier, wrapped in a new Tb.a_2.
 */
package app.di;

import app.library.LibraryPrefsUseCase;
import appsettings.ImproveAlbumCoverUseCase;
import appsettings.MediaDatabaseSettingsUseCase;
import appsettings.AppLanguageUseCase;
import app.settings2.AppPrefs;

public final class SettingsModuleDefinition implements nb.l_2 {
    @Override
    public final Object a(Object o) {
        Vb.a_2 moduleBuilder = new Vb.a_2((org.koin.core.module.Module) o);
        ob.k_2.e(moduleBuilder, "$this$module");
        AudioEffectsDefinition obj = new AudioEffectsDefinition();
        // Singleton applies only to the AppPrefs entry; the four later entries use kind2.
        Sb.c_2 kind = Sb.c_2.Singleton;
        kotlin.reflect.KClass prefsClass = ob.z_2.a(AppPrefs.class);
        // This one qualifier goes into every definition and every key below, and the middle key
        // argument is always null, so the five keys differ only in their class.
        Xb.b_2 qualifier = Yb.b_2.e;
        Tb.e_2 singleFactory = B.h_2.c(new Sb.a_2<>(qualifier, prefsClass, obj, kind), moduleBuilder, L5.a_2.b(prefsClass, null, qualifier), false);
        // queue the singleton for eager creation when the module asks for it
        if (moduleBuilder.a) {
            moduleBuilder.b.add(singleFactory);
        }
        FeatureDefinitionV0 obj2 = new FeatureDefinitionV0();
        // Factory kind is set once and reused for all four remaining definitions.
        Sb.c_2 kind2 = Sb.c_2.Factory;
        kotlin.reflect.KClass featureModelClass = ob.z_2.a(ImproveAlbumCoverUseCase.class);
        Sb.a_2 definition2 = new Sb.a_2<>(qualifier, featureModelClass, obj2, kind2);
        moduleBuilder.a(L5.a_2.b(featureModelClass, null, qualifier), new Tb.a_2<>(definition2), false);
        FeatureDefinitionW0 obj3 = new FeatureDefinitionW0();
        kotlin.reflect.KClass featureSettingsModelClass = ob.z_2.a(MediaDatabaseSettingsUseCase.class);
        Sb.a_2 definition3 = new Sb.a_2<>(qualifier, featureSettingsModelClass, obj3, kind2);
        moduleBuilder.a(L5.a_2.b(featureSettingsModelClass, null, qualifier), new Tb.a_2<>(definition3), false);
        FeatureDefinitionX0 obj4 = new FeatureDefinitionX0();
        kotlin.reflect.KClass featureStateModelClass = ob.z_2.a(AppLanguageUseCase.class);
        Sb.a_2 definition4 = new Sb.a_2<>(qualifier, featureStateModelClass, obj4, kind2);
        moduleBuilder.a(L5.a_2.b(featureStateModelClass, null, qualifier), new Tb.a_2<>(definition4), false);
        ServiceDefinition obj5 = new ServiceDefinition(1);
        kotlin.reflect.KClass featureConfigModelClass = ob.z_2.a(LibraryPrefsUseCase.class);
        Sb.a_2 definition5 = new Sb.a_2<>(qualifier, featureConfigModelClass, obj5, kind2);
        // LibraryPrefsUseCase is built by ServiceDefinition with variant 1, not by a dedicated
        // class like the other three models.
        moduleBuilder.a(L5.a_2.b(featureConfigModelClass, null, qualifier), new Tb.a_2<>(definition5), false);
        // The same Za.s_2.a value is returned after all five registrations, and no path returns
        // early.
        return Za.s_2.a;
    }
}
