/*
 * Holds two unrelated callbacks behind one Function1, picked by the id fixed at construction. Id 0
 * takes a PlaybackController and calls skipNext on it. Any other id fills a Koin Module:
 * AppPreferences, DormeTixPreferences, UserCustomPreferences and MigrationPreferences are each
 * saved through SingleFactories.save with their own definition object. Each one is also added to
 * the module's eager set when the module is created at start. Both paths return Unit.
 */
package app.setup;

import app.di.AppPrefDefinition;
import app.di.DormeTixPrefDefinition;
import app.di.MigrationPrefDefinition;
import app.di.UserCustomPrefDefinition;
import app.koin.SingleFactories;
import app.migration.MigrationPreferences;
import app.preferences.AppPreferences;
import app.preferences.DormeTixPreferences;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;
import app.playback.PlaybackController;
import com.dranovel.nomadmusix.prefs.UserCustomPreferences;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * $r8$classId 0 skips to the next item; any other value registers the preference singletons.
 */
public final class CoreModuleSetup
        implements Function1 {
    /**
     * Only 0 is matched. Every other value, negatives included, runs the Module path, so pairing
     * such an id with a controller fails at the Module cast.
     */
    public final int $r8$classId;

    public CoreModuleSetup(int i10) {
        this.$r8$classId = i10;
    }

    @Override
    public final Object invoke(Object module) {
        switch ($r8$classId) {
            case 0: {
                PlaybackController it = (PlaybackController) module;
                int marker = MusicPlayerService.serviceInitMarker;
                // A null controller throws here, so skipNext never runs on null.
                Intrinsics.checkNotNullParameter(it,
                        "it");
                it.skipNext();
                return Unit.INSTANCE;
            }
            // Registers four preference singletons in the root scope, keyed by class alone, so
            // each type resolves to one shared instance.
            default: {
                Module module2 = (Module) module;
                // A null module throws before any definition is saved.
                Intrinsics.checkNotNullParameter(module2, "$this$module");
                // Each of the four definition objects is made with 1 and supplies how its paired
                // class is built, so keep each one next to its KClass.
                AppPrefDefinition prefDefinition = new AppPrefDefinition(1);
                Kind kindSingleton = Kind.Singleton;
                KClass rootClass =
                        Reflection.getOrCreateKotlinClass(AppPreferences.class);
                // Fetched once and used both as each definition's scope and in every index key, so
                // all four land in the root scope.
                StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // The returned factory is kept for the eager check below. False is passed as the
                // last argument to each of the four save calls.
                SingleInstanceFactory singleFactory = SingleFactories.save(
                        new BeanDefinition<>(qualifier, rootClass, null, prefDefinition, kindSingleton, kotlin.collections.CollectionsKt.emptyList()),
                        module2, BeanDefinitionKt.indexKey(rootClass, null, qualifier), false);
                // Read once and shared by all four checks.
                HashSet eagerInstances = module2.getEagerInstances();
                // Each singleton is added to eagerInstances only when the module is created at
                // start; otherwise it is built on first request.
                boolean createdAtStart = module2.getCreatedAtStart();
                if (createdAtStart) {
                    eagerInstances.add(singleFactory);
                }
                DormeTixPrefDefinition prefDefinition2 =
                        new DormeTixPrefDefinition(1);
                // DormeTixPreferences, following the same pattern as AppPreferences.
                KClass aClass2 = Reflection.getOrCreateKotlinClass(DormeTixPreferences.class);
                SingleInstanceFactory singleFactory2 = SingleFactories.save(
                        new BeanDefinition<>(qualifier, aClass2, null, prefDefinition2, kindSingleton, kotlin.collections.CollectionsKt.emptyList()),
                        module2, BeanDefinitionKt.indexKey(aClass2, null, qualifier), false);
                // Same local flag as the first check, so either all four singletons are queued or
                // none.
                if (createdAtStart) {
                    eagerInstances.add(singleFactory2);
                }
                UserCustomPrefDefinition prefDefinition3 =
                        new UserCustomPrefDefinition(1);
                // UserCustomPreferences singleton.
                KClass aClass = Reflection.getOrCreateKotlinClass(UserCustomPreferences.class);
                // Dropping the check below for one singleton would leave only that one built
                // lazily while the rest start eagerly.
                SingleInstanceFactory singleFactory3 = SingleFactories.save(
                        new BeanDefinition<>(qualifier, aClass, null, prefDefinition3, kindSingleton, kotlin.collections.CollectionsKt.emptyList()),
                        module2, BeanDefinitionKt.indexKey(aClass, null, qualifier), false);
                if (createdAtStart) {
                    eagerInstances.add(singleFactory3);
                }
                MigrationPrefDefinition prefDefinition4 = new MigrationPrefDefinition(1);
                // MigrationPreferences, the last of the four.
                KClass migrationKotlinClass =
                        Reflection.getOrCreateKotlinClass(MigrationPreferences.class);
                SingleInstanceFactory singleFactory4 = SingleFactories.save(
                        new BeanDefinition<>(qualifier, migrationKotlinClass, null, prefDefinition4, kindSingleton, kotlin.collections.CollectionsKt.emptyList()),
                        module2, BeanDefinitionKt.indexKey(migrationKotlinClass, null, qualifier), false);
                if (createdAtStart) {
                    eagerInstances.add(singleFactory4);
                }
                // Nothing is returned besides Unit; the registrations live in the module itself.
                return Unit.INSTANCE;
            }
        }
    }
}
