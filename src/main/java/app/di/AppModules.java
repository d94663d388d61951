/*
 * Builds, once during class initialisation, the fixed list of 29 Koin modules that the app loads.
 * Twenty-two of them are filled by handing a fresh Module to a setup object's invoke, the same
 * Function1 shape as RepositoryModule, UiModule and StatsModule. The other seven are filled inline
 * here, each with one root-scope definition keyed by its class: six singletons and one factory.
 * All inline definitions share one root scope qualifier, and the singletons share one Kind. The
 * explicit indices of the final array set the load order, and they do not follow creation order.
 */
package app.di;

import app.ads.CloseableUtils;
import app.cache.PurgeCacheUseCase;
import app.buffer.ChannelHolder;
import app.collation.CollatorHolder;
import app.events.AppEvents;
import app.extras.AddonModuleSetup;
import app.extras.ExtraModuleSetup;
import app.features.FeatureModuleSetup;
import session.SessionTracker;
import app.setup.CoreModuleSetup;
import app.setup.MediaModuleSetup;
import app.setup.ServiceModuleSetup;
import analytics.ScreenTracker;
import usagestats.UsageStatsStore;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class AppModules {
    /* All Koin modules of the app, in load order. */
    public static final List<Module> modules;

    static {
        // Every Module in this block is constructed with false for createdAtStart and filled right
        // after; setup objects such as this one receive the module as their only argument.
        CoreModuleSetup coreModuleSetup = new CoreModuleSetup(1);
        Module module = new Module(false);
        coreModuleSetup.invoke(module);
        DataModuleDefinition dataModuleDefinition = new DataModuleDefinition();
        Module module2 = new Module(false);
        dataModuleDefinition.invoke(module2);
        DatabaseModuleDefinition databaseModuleDefinition = new DatabaseModuleDefinition();
        Module module3 = new Module(false);
        databaseModuleDefinition.invoke(module3);
        PreferencesModuleDefinition preferencesModuleDefinition = new PreferencesModuleDefinition();
        Module module4 = new Module(false);
        preferencesModuleDefinition.invoke(module4);
        LibraryModuleDefinition libraryModuleDefinition = new LibraryModuleDefinition();
        Module module5 = new Module(false);
        libraryModuleDefinition.invoke(module5);
        PlaybackModuleDefinition playbackModuleDefinition = new PlaybackModuleDefinition();
        Module module6 = new Module(false);
        playbackModuleDefinition.invoke(module6);
        Module module7 = new Module(false);
        // ChannelHolder is the only definition in module7; PlaybackDefinition(0) is the Function2
        // that Koin calls with the scope and parameters the first time ChannelHolder is requested.
        PlaybackDefinition channelHolderDefinition = new PlaybackDefinition(0);
        // kind and qualifier are reused by every inline singleton below, so all of them live in
        // the root scope and are built at most once per Koin application.
        Kind kind = Kind.Singleton;
        KClass kClassOf = Reflection.getOrCreateKotlinClass(ChannelHolder.class);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The arguments are the scope qualifier, the primary type, no name qualifier, the builder,
        // the kind and an empty secondary-type list, so ChannelHolder resolves only by its own
        // class and without a name.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, kClassOf, null, channelHolderDefinition, kind, Collections.emptyList());
        // The mapping key is built from the same three values the bean definition carries: class,
        // null name and scope qualifier.
        String key = CloseableUtils.createKey(kClassOf, null, qualifier);
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory<>(beanDefinition);
        // The same SingleInstanceFactory goes to saveMapping and is also added to the eager
        // instances when module7 is createdAtStart. Every inline singleton below repeats this pair.
        module7.saveMapping(key, singleInstanceFactory, false);
        if (module7.getCreatedAtStart()) {
            module7.getEagerInstances().add(singleInstanceFactory);
        }
        Unit unit = Unit.INSTANCE;
        // module8 holds a factory rather than a singleton, so Koin runs
        // PurgeCacheUseCaseDefinition again on every lookup and each caller gets its own
        // PurgeCacheUseCase.
        Module module8 = new Module(false);
        PurgeCacheUseCaseDefinition purgeCacheUseCaseDefinition = new PurgeCacheUseCaseDefinition();
        Kind factoryKind = Kind.Factory;
        KClass kClassOf2 = Reflection.getOrCreateKotlinClass(PurgeCacheUseCase.class);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier, kClassOf2, null, purgeCacheUseCaseDefinition, factoryKind, Collections.emptyList());
        // Factory definition: it is passed to saveMapping only, with no createdAtStart check.
        module8.saveMapping(CloseableUtils.createKey(kClassOf2, null, qualifier), new FactoryInstanceFactory<>(beanDefinition2), false);
        Unit unit2 = Unit.INSTANCE;
        Module module9 = new Module(false);
        // CollatorHolder gets the same singleton registration as ChannelHolder, in its own
        // module9, with CollatorHolderDefinition(0) as its builder.
        CollatorHolderDefinition collatorHolderDefinition = new CollatorHolderDefinition(0);
        KClass kClassOf3 = Reflection.getOrCreateKotlinClass(CollatorHolder.class);
        BeanDefinition beanDefinition3 = new BeanDefinition<>(qualifier, kClassOf3, null, collatorHolderDefinition, kind, Collections.emptyList());
        String key3 = CloseableUtils.createKey(kClassOf3, null, qualifier);
        SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory<>(beanDefinition3);
        module9.saveMapping(key3, singleInstanceFactory3, false);
        if (module9.getCreatedAtStart()) {
            module9.getEagerInstances().add(singleInstanceFactory3);
        }
        Unit unit3 = Unit.INSTANCE;
        QueueModuleDefinition queueModuleDefinition = new QueueModuleDefinition();
        Module module10 = new Module(false);
        queueModuleDefinition.invoke(module10);
        MediaModuleSetup mediaModuleSetup = new MediaModuleSetup(1);
        Module module11 = new Module(false);
        mediaModuleSetup.invoke(module11);
        SearchModuleDefinition searchModuleDefinition = new SearchModuleDefinition();
        Module module12 = new Module(false);
        searchModuleDefinition.invoke(module12);
        TagModuleDefinition tagModuleDefinition = new TagModuleDefinition();
        Module module13 = new Module(false);
        tagModuleDefinition.invoke(module13);
        // The binding type comes from the KClass passed here, SessionTracker, whatever name the
        // builder SessionStoreDefinition(0) carries.
        Module module14 = new Module(false);
        SessionStoreDefinition sessionStoreDefinition = new SessionStoreDefinition(0);
        KClass kClassOf4 = Reflection.getOrCreateKotlinClass(SessionTracker.class);
        BeanDefinition beanDefinition4 = new BeanDefinition<>(qualifier, kClassOf4, null, sessionStoreDefinition, kind, Collections.emptyList());
        String key4 = CloseableUtils.createKey(kClassOf4, null, qualifier);
        SingleInstanceFactory singleInstanceFactory4 = new SingleInstanceFactory<>(beanDefinition4);
        module14.saveMapping(key4, singleInstanceFactory4, false);
        if (module14.getCreatedAtStart()) {
            module14.getEagerInstances().add(singleInstanceFactory4);
        }
        Unit unit4 = Unit.INSTANCE;
        FeatureModuleSetup featureModuleSetup = new FeatureModuleSetup(1);
        Module module15 = new Module(false);
        featureModuleSetup.invoke(module15);
        SettingsModuleDefinition settingsModuleDefinition = new SettingsModuleDefinition();
        Module module16 = new Module(false);
        settingsModuleDefinition.invoke(module16);
        ExtraModuleSetup extraModuleSetup = new ExtraModuleSetup(1);
        Module module17 = new Module(false);
        extraModuleSetup.invoke(module17);
        UiModule uiModule = new UiModule();
        Module module18 = new Module(false);
        uiModule.invoke(module18);
        RepositoryModule repositoryModule = new RepositoryModule();
        Module module19 = new Module(false);
        repositoryModule.invoke(module19);
        ServiceModuleSetup serviceModuleSetup = new ServiceModuleSetup(1);
        Module module20 = new Module(false);
        serviceModuleSetup.invoke(module20);
        WidgetModuleDefinition widgetModuleDefinition = new WidgetModuleDefinition();
        Module module21 = new Module(false);
        widgetModuleDefinition.invoke(module21);
        Module module22 = new Module(false);
        // Id 0 of ServiceDefinitions2 builds ScreenTracker. StatsModule uses id 1 of the same
        // class for TrackThumbnailManager.
        ServiceDefinitions2 serviceDefinitions2 = new ServiceDefinitions2(0);
        KClass kClassOf5 = Reflection.getOrCreateKotlinClass(ScreenTracker.class);
        BeanDefinition beanDefinition5 = new BeanDefinition<>(qualifier, kClassOf5, null, serviceDefinitions2, kind, Collections.emptyList());
        String key5 = CloseableUtils.createKey(kClassOf5, null, qualifier);
        SingleInstanceFactory singleInstanceFactory5 = new SingleInstanceFactory<>(beanDefinition5);
        module22.saveMapping(key5, singleInstanceFactory5, false);
        if (module22.getCreatedAtStart()) {
            module22.getEagerInstances().add(singleInstanceFactory5);
        }
        Unit unit5 = Unit.INSTANCE;
        Module module23 = new Module(false);
        // AppEvents is registered as a singleton in its own module23; its builder's constructor
        // argument is 1 here, unlike the 0 passed to the other inline builders.
        AppEventsDefinition appEventsDefinition = new AppEventsDefinition(1);
        KClass kClassOf6 = Reflection.getOrCreateKotlinClass(AppEvents.class);
        BeanDefinition beanDefinition6 = new BeanDefinition<>(qualifier, kClassOf6, null, appEventsDefinition, kind, Collections.emptyList());
        String key6 = CloseableUtils.createKey(kClassOf6, null, qualifier);
        SingleInstanceFactory singleInstanceFactory6 = new SingleInstanceFactory<>(beanDefinition6);
        module23.saveMapping(key6, singleInstanceFactory6, false);
        if (module23.getCreatedAtStart()) {
            module23.getEagerInstances().add(singleInstanceFactory6);
        }
        Unit unit6 = Unit.INSTANCE;
        ThemeModuleDefinition themeModuleDefinition = new ThemeModuleDefinition();
        Module module24 = new Module(false);
        themeModuleDefinition.invoke(module24);
        BackupModuleDefinition backupModuleDefinition = new BackupModuleDefinition();
        Module module25 = new Module(false);
        backupModuleDefinition.invoke(module25);
        StatsModule statsModule = new StatsModule();
        Module module26 = new Module(false);
        statsModule.invoke(module26);
        Module module27 = new Module(false);
        UsageStatsSingleDefinition usageStatsSingleDefinition = new UsageStatsSingleDefinition();
        // Registered under UsageStatsStore although UsageStatsSingleDefinition returns a
        // UsageStatsPref. Lookups must ask for UsageStatsStore.
        KClass kClassOf7 = Reflection.getOrCreateKotlinClass(UsageStatsStore.class);
        BeanDefinition beanDefinition7 = new BeanDefinition<>(qualifier, kClassOf7, null, usageStatsSingleDefinition, kind, Collections.emptyList());
        String key7 = CloseableUtils.createKey(kClassOf7, null, qualifier);
        SingleInstanceFactory singleInstanceFactory7 = new SingleInstanceFactory<>(beanDefinition7);
        module27.saveMapping(key7, singleInstanceFactory7, false);
        if (module27.getCreatedAtStart()) {
            module27.getEagerInstances().add(singleInstanceFactory7);
        }
        Unit unit7 = Unit.INSTANCE;
        AddonModuleSetup addonModuleSetup = new AddonModuleSetup(1);
        // The array size must equal the number of slots assigned below, 29, or an unset slot stays
        // null. Slots are filled in two passes around the creation of module28 and module29, which
        // does not change their positions.
        Module[] moduleArray = new Module[29];
        moduleArray[0] = module;
        moduleArray[1] = module2;
        moduleArray[2] = module3;
        moduleArray[3] = module4;
        moduleArray[4] = module5;
        moduleArray[5] = module6;
        moduleArray[6] = module7;
        // module28 and module29 are built after slots 0 to 6 are set; only the indices they are
        // stored at, 27 and 28, decide where they load.
        Module module28 = new Module(false);
        addonModuleSetup.invoke(module28);
        MiscModuleDefinition miscModuleDefinition = new MiscModuleDefinition();
        Module module29 = new Module(false);
        miscModuleDefinition.invoke(module29);
        moduleArray[7] = module8;
        moduleArray[8] = module9;
        moduleArray[9] = module10;
        moduleArray[10] = module11;
        moduleArray[11] = module12;
        moduleArray[12] = module13;
        moduleArray[13] = module14;
        moduleArray[14] = module15;
        moduleArray[15] = module16;
        moduleArray[16] = module17;
        moduleArray[17] = module18;
        moduleArray[18] = module19;
        moduleArray[19] = module20;
        moduleArray[20] = module21;
        moduleArray[21] = module22;
        moduleArray[22] = module23;
        moduleArray[23] = module24;
        // Slot 24 holds module27, the UsageStatsStore singleton, so it loads before module25 and
        // module26 although it was created after them. Example: slot 23 is ThemeModuleDefinition's
        // module24, slot 24 is module27, slot 25 is BackupModuleDefinition's module25, slot 26 is
        // StatsModule's module26, and slots 27 and 28 are the addon and misc modules.
        moduleArray[24] = module27;
        moduleArray[25] = module25;
        moduleArray[26] = module26;
        moduleArray[27] = module28;
        moduleArray[28] = module29;
        // All 29 slots are set before this call, and the static block runs once, when AppModules
        // is first initialised, so the final field modules is assigned exactly once.
        modules = ab.p_2.f(moduleArray);
    }
}
