/*
 * A Function1 whose behavior is chosen by classId. With id 0 it maps a theme key string to an
 * AppTheme through AppTheme.Lookup.fromKey. With any other id it takes a Koin Module and declares
 * seven bindings, each under the Yb.b_2.e qualifier. The first three use the Singleton bean kind,
 * for MelreBexPref, MelreBexRepository and BackupStore. The next four use the Factory kind, for
 * MelreBexArchive, BackupPlaylistsUseCase, GetMelreBexUseCase and MelreBexRestorer. The pattern
 * mirrors ExtraModuleSetup's module branch, with the two kinds in the opposite order.
 */
package app.features;

import com.dranovel.nomadmusix.melrebex.MelreBexPref;

import java.util.HashSet;

import app.settings2.AppTheme;

import melrebex.BackupStore;
import melrebex.MelreBexArchive;
import melrebex.MelreBexRepository;
import app.di.AppDatabaseDefinition;
import app.di.MediaDatabaseRepositoryDefinition;
import app.di.MediaLibraryDefinition;
import app.di.MelreBexDefinition;
import app.di.PlaylistPickerDefinition;
import app.di.ServiceDefinitions7;
import app.di.SortOrderRepositoryDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.melrebex.MelreBexRestorer;
import app.melrebex.BackupPlaylistsUseCase;
import app.melrebex.GetMelreBexUseCase;

public final class FeatureModuleSetup implements Function1 {
    public final int classId;

    public FeatureModuleSetup(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 is a distinct case; every other id expects a Koin Module and fails the cast on a
        // String.
        switch (classId) {
            case 0:
                String str = (String) obj;
                // fromKey never returns null: "dark_red" yields DarkRed, while an unknown key or
                // null yields AppTheme.Default.
                return AppTheme.Lookup.fromKey(str);
            default:
                // Every binding below is made on this one wrapper of the incoming Module.
                Vb.a_2 module = new Vb.a_2((org.koin.core.module.Module) obj);
                ServiceDefinitions7 serviceDefinitions7 = new ServiceDefinitions7(0);
                // Singleton covers the first three bindings, which go through B.h_2.c rather than
                // module.a.
                Sb.c_2 beanKind = Sb.c_2.Singleton;
                kotlin.reflect.KClass rootScope = ob.z_2.a(MelreBexPref.class);
                Xb.b_2 rootQualifier = Yb.b_2.e;
                // The Tb.e_2 result is kept for the EagerInstances check that follows.
                Tb.e_2 declareSingle = B.h_2.c(
                        new Sb.a_2(rootQualifier, rootScope, serviceDefinitions7, beanKind),
                        module,
                        L5.a_2.b(rootScope, null, rootQualifier),
                        false
                );
                // Read once and shared by the three singleton checks; with module.a false, the
                // singletons are declared but none enter module.b.
                Vb.a_2.EagerInstances hashSet = module.b;
                boolean z = module.a;
                if (z) {
                    hashSet.add(declareSingle);
                }
                SortOrderRepositoryDefinition sortOrderRepositoryDefinition = new SortOrderRepositoryDefinition(0);
                kotlin.reflect.KClass rootScope2 = ob.z_2.a(MelreBexRepository.class);
                Xb.b_2 rootQualifier2 = Yb.b_2.e;
                Tb.e_2 declareSingle2 = B.h_2.c(
                        new Sb.a_2(rootQualifier2, rootScope2, sortOrderRepositoryDefinition, beanKind),
                        module,
                        L5.a_2.b(rootScope2, null, rootQualifier2),
                        false
                );
                if (z) {
                    hashSet.add(declareSingle2);
                }
                MelreBexDefinition melreBexDefinition = new MelreBexDefinition(0);
                kotlin.reflect.KClass rootScope3 = ob.z_2.a(BackupStore.class);
                Xb.b_2 rootQualifier3 = Yb.b_2.e;
                Tb.e_2 declareSingle3 = B.h_2.c(
                        new Sb.a_2(rootQualifier3, rootScope3, melreBexDefinition, beanKind),
                        module,
                        L5.a_2.b(rootScope3, null, rootQualifier3),
                        false
                );
                if (z) {
                    hashSet.add(declareSingle3);
                }
                MediaDatabaseRepositoryDefinition mediaDatabaseRepositoryDefinition = new MediaDatabaseRepositoryDefinition(0);
                // From here the kind switches to Factory; these four bindings call module.a
                // directly with a Tb.a_2 wrapper and are never added to module.b.
                Sb.c_2 beanKind2 = Sb.c_2.Factory;
                kotlin.reflect.KClass rootScope4 = ob.z_2.a(MelreBexArchive.class);
                Xb.b_2 rootQualifier4 = Yb.b_2.e;
                // The same KClass and qualifier appear in the definition and in the L5.a_2.b
                // value, so changing the bound class means changing both.
                Sb.a_2 factoryDefinition = new Sb.a_2(rootQualifier4, rootScope4, mediaDatabaseRepositoryDefinition, beanKind2);
                module.a(
                        L5.a_2.b(rootScope4, null, rootQualifier4),
                        new Tb.a_2(factoryDefinition),
                        false
                );
                PlaylistPickerDefinition playlistPickerDefinition = new PlaylistPickerDefinition(0);
                kotlin.reflect.KClass rootScope5 = ob.z_2.a(BackupPlaylistsUseCase.class);
                Xb.b_2 rootQualifier5 = Yb.b_2.e;
                Sb.a_2 factoryDefinition2 = new Sb.a_2(rootQualifier5, rootScope5, playlistPickerDefinition, beanKind2);
                module.a(
                        L5.a_2.b(rootScope5, null, rootQualifier5),
                        new Tb.a_2(factoryDefinition2),
                        false
                );
                AppDatabaseDefinition appDatabaseDefinition = new AppDatabaseDefinition(0);
                kotlin.reflect.KClass rootScope6 = ob.z_2.a(GetMelreBexUseCase.class);
                Xb.b_2 rootQualifier6 = Yb.b_2.e;
                Sb.a_2 factoryDefinition3 = new Sb.a_2(rootQualifier6, rootScope6, appDatabaseDefinition, beanKind2);
                module.a(
                        L5.a_2.b(rootScope6, null, rootQualifier6),
                        new Tb.a_2(factoryDefinition3),
                        false
                );
                MediaLibraryDefinition mediaLibraryDefinition = new MediaLibraryDefinition(0);
                kotlin.reflect.KClass rootScope7 = ob.z_2.a(MelreBexRestorer.class);
                Xb.b_2 rootQualifier7 = Yb.b_2.e;
                Sb.a_2 factoryDefinition4 = new Sb.a_2(rootQualifier7, rootScope7, mediaLibraryDefinition, beanKind2);
                module.a(
                        L5.a_2.b(rootScope7, null, rootQualifier7),
                        new Tb.a_2(factoryDefinition4),
                        false
                );
                // Returns Unit because the module branch is run for its effects on the module.
                return Unit.INSTANCE;
        }
    }
}
