/*
 * Wraps two unrelated callbacks in one Function1, chosen by the id fixed at construction. With id
 * 0, invoke pauses the PlaybackController it is given. With any other id, it fills the Koin Module
 * it is given with advertising bindings: six singletons, saved through SingleFactories.save and
 * added to the module's eager set when the module is marked created-at-start, then two factories
 * saved directly with saveMapping. Each binding pairs a definition object with its target class,
 * no name qualifier and the root scope qualifier. The caller must pass the argument type that
 * matches the id, or the cast in invoke throws ClassCastException.
 */
package app.extras;

import advertising.AdConfig;
import advertising.OpenAdManager;
import advertising.AdEligibility;
import advertising.AdvertisingManager;
import app.localmedia.AlbumDataSourceWrapper;
import advertising.OpenAdLoader;
import app.di.DialogDefinition;
import app.di.ListenerDefinition;
import app.di.PlaybackControllerDefinition;
import app.di.PlayerStateDefinition;
import app.di.ServiceDefinition2;
import app.di.SongSyncDefinition;
import app.di.StatsDefinition;
import app.di.WidgetDefinition;
import app.koin.SingleFactories;
import app.banner.BannerAdPresenter;
import adpolicy.AdPolicyUseCase;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;
import app.playback.PlaybackController;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * $r8$classId selects the body: 0 pauses a PlaybackController, and any other value fills a Koin
 * module.
 */
public final   class AddonModuleSetup
        implements Function1 {
    /**
     * Set once by the constructor and never changed. Only 0 picks the pause path, so 1, 2 or -5
     * all fill a module.
     */
    public final int $r8$classId;

    public AddonModuleSetup(int i10) {
        this.$r8$classId = i10;
    }

    /**
     * Both branches return Unit.INSTANCE, so the result carries no data and callers use invoke
     * only for its side effect.
     */
    @Override
    public final Object invoke(Object module) {
        switch ($r8$classId) {
            case 0: {
                // With id 0 the argument must be a PlaybackController; anything else fails here
                // before pause is reached.
                PlaybackController it = (PlaybackController) module;
                int marker = MusicPlayerService.serviceInitMarker;
                // Throws if the controller is null, naming the parameter "it" in the message, so
                // pause is never called on null.
                Intrinsics.checkNotNullParameter(it,"it");
                it.pause();
                return Unit.INSTANCE;
            }

            // Registers six singletons and two factories, all in the root scope with no named
            // qualifier, so each type has exactly one binding.
            default: {
                // Any id other than 0 lands here, so the argument must be a Module.
                Module module2 = (Module) module;
                Intrinsics.checkNotNullParameter(module2,
                        "$this$module");
                StatsDefinition statsDefinition = new StatsDefinition(1);
                // One Kind value is shared by the six singleton definitions below, so changing it
                // here changes all six.
                Kind kindSingleton = Kind.Singleton;
                KClass rootClass =
                        Reflection.getOrCreateKotlinClass(AdvertisingManager.class);
                // One root scope qualifier is reused for every binding and index key in this
                // branch, so each class is looked up by type alone in the root scope.
                StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // AdvertisingManager singleton, built by StatsDefinition and keyed by its class plus
                // the root qualifier.
                SingleInstanceFactory singleFactory = SingleFactories.save(
                        new BeanDefinition<>(qualifier, rootClass, null, statsDefinition, kindSingleton, kotlin.collections.CollectionsKt.emptyList()),
                        module2, BeanDefinitionKt.indexKey(rootClass, null, qualifier), false);
                // The eager set and the created-at-start flag are each read once here and reused
                // for all six singletons. A change to the module's flag after this point has no
                // effect on this run.
                HashSet eagerInstances = module2.getEagerInstances();
                boolean createdAtStart = module2.getCreatedAtStart();
                // Singletons join eagerInstances only when the module is marked created-at-start;
                // otherwise each is built on first request.
                if (createdAtStart) {
                    // Adding the factory to the module's own eager set is what asks Koin to build
                    // AdvertisingManager at start instead of on first request.
                    eagerInstances.add(singleFactory);
                }
                ListenerDefinition listenerDefinition =
                        new ListenerDefinition(1);
                KClass rootClass2 =
                        Reflection.getOrCreateKotlinClass(AdConfig.class);
                // AdConfig singleton, following the same pattern.
                SingleInstanceFactory singleFactory2 = SingleFactories.save(
                        new BeanDefinition<>(qualifier, rootClass2, null, listenerDefinition, kindSingleton, kotlin.collections.CollectionsKt.emptyList()),
                        module2, BeanDefinitionKt.indexKey(rootClass2, null, qualifier), false);
                if (createdAtStart) {
                    eagerInstances.add(singleFactory2);
                }
                WidgetDefinition widgetDefinition =
                        new WidgetDefinition(1);
                KClass rootClass3 =
                        Reflection.getOrCreateKotlinClass(AlbumDataSourceWrapper.class);
                // AlbumDataSourceWrapper singleton.
                SingleInstanceFactory singleFactory3 = SingleFactories.save(
                        new BeanDefinition<>(qualifier, rootClass3, null, widgetDefinition, kindSingleton, kotlin.collections.CollectionsKt.emptyList()),
                        module2, BeanDefinitionKt.indexKey(rootClass3, null, qualifier), false);
                if (createdAtStart) {
                    eagerInstances.add(singleFactory3);
                }
                PlaybackControllerDefinition controllerDefinition =
                        new PlaybackControllerDefinition(1);
                // The OpenAdLoader singleton is built by PlaybackControllerDefinition.
                KClass rootClass4 =
                        Reflection.getOrCreateKotlinClass(OpenAdLoader.class);
                SingleInstanceFactory singleFactory4 = SingleFactories.save(
                        new BeanDefinition<>(qualifier, rootClass4, null, controllerDefinition, kindSingleton, kotlin.collections.CollectionsKt.emptyList()),
                        module2, BeanDefinitionKt.indexKey(rootClass4, null, qualifier), false);
                if (createdAtStart) {
                    eagerInstances.add(singleFactory4);
                }
                // The definition object and the bound class differ in name here:
                // ServiceDefinition2 builds the instance bound as OpenAdManager.
                ServiceDefinition2 service = new ServiceDefinition2(1);
                KClass annotationClass = Reflection.getOrCreateKotlinClass(OpenAdManager.class);
                // OpenAdManager singleton.
                SingleInstanceFactory singleFactory5 = SingleFactories.save(
                        new BeanDefinition<>(qualifier, annotationClass, null, service, kindSingleton, kotlin.collections.CollectionsKt.emptyList()),
                        module2, BeanDefinitionKt.indexKey(annotationClass, null, qualifier), false);
                if (createdAtStart) {
                    eagerInstances.add(singleFactory5);
                }
                PlayerStateDefinition definition =
                        new PlayerStateDefinition(1);
                // The key is the AdEligibility class, so a request for AdEligibility gets the
                // single instance that PlayerStateDefinition builds.
                KClass aClass = Reflection.getOrCreateKotlinClass(AdEligibility.class);
                // AdStateHolder singleton, the last of the six.
                SingleInstanceFactory singleFactory6 = SingleFactories.save(
                        new BeanDefinition<>(qualifier, aClass, null, definition, kindSingleton, kotlin.collections.CollectionsKt.emptyList()),
                        module2, BeanDefinitionKt.indexKey(aClass, null, qualifier), false);
                if (createdAtStart) {
                    eagerInstances.add(singleFactory6);
                }
                // Unlike every other definition here, SongSyncDefinition takes no constructor
                // argument. It builds each new BannerAdPresenter.
                SongSyncDefinition songSyncDefinition =
                        new SongSyncDefinition();
                // Factory definitions produce a new instance on every request and are never added
                // to eagerInstances.
                Kind factoryKind = Kind.Factory;
                KClass factoryClazz =
                        Reflection.getOrCreateKotlinClass(BannerAdPresenter.class);
                // Built by hand instead of through SingleFactories.save, because a factory is
                // never put in the eager set and needs no SingleInstanceFactory.
                BeanDefinition cls5 =
                        new BeanDefinition<>(qualifier, factoryClazz, null, songSyncDefinition, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                // With allowOverride set to false, Koin rejects a second mapping under the same
                // key instead of replacing it.
                module2.saveMapping(BeanDefinitionKt.indexKey(factoryClazz,
                        null, qualifier), new FactoryInstanceFactory<>(cls5), false);
                // DialogDefinition builds the AdPolicyUseCase instances, one per request.
                DialogDefinition dialogDefinition = new DialogDefinition(1);
                KClass factoryCls2 = Reflection.getOrCreateKotlinClass(AdPolicyUseCase.class);
                BeanDefinition cls6 = new BeanDefinition<>(qualifier, factoryCls2, null, dialogDefinition, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                // AdPolicyUseCase is likewise a factory, created fresh on each request.
                module2.saveMapping(BeanDefinitionKt.indexKey(factoryCls2, null, qualifier), new FactoryInstanceFactory<>(cls6), false);
                // Reached only after all eight mappings are saved. If any save throws, the module
                // is left holding the bindings registered before it.
                return Unit.INSTANCE;
            }
        }
    }
}
