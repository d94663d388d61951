/*
 * Fills the given Koin module with four root-qualified entries. FlagStore and FlagCache are
 * singletons built by UserCustomPrefDefinition and MigrationPrefDefinition. BadgeState and
 * BadgeViewModel are factories built by MediaDatabaseDefinition and ControllerDefinition. Every
 * definition is created with variant 0, which in the two shown selects the badge branch. Singleton
 * entries go through one registration path and may also be queued in module.b, while factory
 * entries are passed straight to module.a.
 */
package app.di;

import badge.BadgeState;
import badge.BadgeViewModel;
import app.featureflags.FlagCache;
import app.featureflags.FlagStore;
import java.util.HashSet;

/**
 * Registers the feature flag store and cache as singletons and the badge state and view
 * model as factories.
 */
public final class ThemeModuleDefinition implements nb.l_2 {
    @Override
    public final Object a(Object moduleObject) {
        Vb.a_2 module = new Vb.a_2((org.koin.core.module.Module) moduleObject);
        UserCustomPrefDefinition flagStoreDefinition = new UserCustomPrefDefinition(0);
        Sb.c_2 singleton = Sb.c_2.Singleton;
        kotlin.reflect.KClass flagStoreClass = ob.z_2.a(FlagStore.class);
        Xb.b_2 rootQualifier = Yb.b_2.e;
        Tb.e_2 flagStoreFactory = B.h_2.c(new Sb.a_2<>(rootQualifier, flagStoreClass, flagStoreDefinition, singleton),
                module, L5.a_2.b(flagStoreClass, null, rootQualifier), false);
        Vb.a_2.EagerInstances eagerInstances = module.b;
        boolean createdAtStart = module.a;
        // The flag read once from module.a governs both queueing steps, so FlagStore and FlagCache
        // are queued together or not at all.
        if (createdAtStart) {
            eagerInstances.add(flagStoreFactory);
        }
        MigrationPrefDefinition flagCacheDefinition = new MigrationPrefDefinition(0);
        kotlin.reflect.KClass flagCacheClass = ob.z_2.a(FlagCache.class);
        Tb.e_2 flagCacheFactory = B.h_2.c(new Sb.a_2<>(rootQualifier, flagCacheClass, flagCacheDefinition, singleton),
                module, L5.a_2.b(flagCacheClass, null, rootQualifier), false);
        if (createdAtStart) {
            eagerInstances.add(flagCacheFactory);
        }
        MediaDatabaseDefinition badgeStateDefinition = new MediaDatabaseDefinition(0);
        // Factory entries are wrapped in Tb.a_2 and handed to module.a, with no queueing step.
        Sb.c_2 factory = Sb.c_2.Factory;
        kotlin.reflect.KClass badgeStateClass = ob.z_2.a(BadgeState.class);
        Sb.a_2 badgeStateBean = new Sb.a_2<>(rootQualifier, badgeStateClass, badgeStateDefinition, factory);
        module.a(L5.a_2.b(badgeStateClass, null, rootQualifier), new Tb.a_2<>(badgeStateBean), false);
        ControllerDefinition badgeViewModelDefinition = new ControllerDefinition(0);
        kotlin.reflect.KClass badgeViewModelClass = ob.z_2.a(BadgeViewModel.class);
        Sb.a_2 badgeViewModelBean = new Sb.a_2<>(rootQualifier, badgeViewModelClass, badgeViewModelDefinition, factory);
        module.a(L5.a_2.b(badgeViewModelClass, null, rootQualifier), new Tb.a_2<>(badgeViewModelBean), false);
        return Za.s_2.a;
    }
}
