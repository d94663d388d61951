/*
 * Registers the purchase and premium definitions into the module it is handed, all in the root
 * scope and keyed by class with no name. Six singletons come first: BillingService,
 * PurchaseStateStore, PurchasePrefs, PremiumUpgradeManager, PurchaseEvents and
 * PurchasePrefsHolder, each through DefinitionRegistrar plus a createdAtStart check. Four
 * factories follow: PremiumManagerHolder, PremiumStateImpl, PremiumManagerRef and PurchaseHandler,
 * each stored with saveMapping alone. AppModules invokes it on a Module built with false, as
 * module19, and it returns Unit to meet the Function1 contract.
 */
package app.di;

import java.util.Collections;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import app.ads.CloseableUtils;
import app.purchasing.BillingService;
import app.purchasing.PremiumUpgradeManager;
import app.purchasing.PurchaseEvents;
import app.purchasing.PurchasePrefs;
import app.purchasing.PurchasePrefsHolder;
import app.purchasing.PurchaseStateStore;
import focus.DefinitionRegistrar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import premium.PremiumManagerHolder;
import premium.PremiumManagerRef;
import premium.PremiumStateImpl;
import premium.PurchaseHandler;

public final class RepositoryModule implements Function1 {

    @Override
    public final Object invoke(Object module) {
        // The Module is the receiver for every definition below; a null argument passes the cast
        // and is then rejected by the check.
        Module moduleToDefinitionKey = (Module) module;
        Intrinsics.checkNotNullParameter(moduleToDefinitionKey, "$this$module");
        // Local names do not match the bound types; the KClass beside each builder decides the
        // lookup type, so ServiceDefinitions6(0), held in recentQueriesDefinition, is what answers
        // requests for BillingService.
        ServiceDefinitions6 recentQueriesDefinition = new ServiceDefinitions6(0);
        Kind singletonKind = Kind.Singleton;
        KClass kClassOf = Reflection.getOrCreateKotlinClass(BillingService.class);
        // One root scope qualifier is shared by every definition here, so each binding belongs to
        // the root scope.
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // registerDefinition takes the bean definition, this module and the class key, and returns
        // the SingleInstanceFactory that the next check may add to the eager list.
        SingleInstanceFactory factoryInstanceFactory = DefinitionRegistrar.registerDefinition(new BeanDefinition<>(qualifier, kClassOf, null, recentQueriesDefinition, singletonKind, Collections.emptyList()), moduleToDefinitionKey, CloseableUtils.createKey(kClassOf, null, qualifier), false);
        if (moduleToDefinitionKey.getCreatedAtStart()) {
            moduleToDefinitionKey.getEagerInstances().add(factoryInstanceFactory);
        }
        ServiceDefinitions8 searchQueriesFlowDefinition = new ServiceDefinitions8(0);
        KClass kClassOf2 = Reflection.getOrCreateKotlinClass(PurchaseStateStore.class);
        // Each following singleton repeats the same three steps with its own builder and class:
        // bean definition, registration, eager check. Keeping that order means a singleton is
        // always mapped before it can be listed as eager.
        SingleInstanceFactory factoryInstanceFactory2 = DefinitionRegistrar.registerDefinition(new BeanDefinition<>(qualifier, kClassOf2, null, searchQueriesFlowDefinition, singletonKind, Collections.emptyList()), moduleToDefinitionKey, CloseableUtils.createKey(kClassOf2, null, qualifier), false);
        if (moduleToDefinitionKey.getCreatedAtStart()) {
            moduleToDefinitionKey.getEagerInstances().add(factoryInstanceFactory2);
        }
        SpecialOfferPrefDefinition specialOfferPrefDefinition = new SpecialOfferPrefDefinition(0);
        KClass kClassOf3 = Reflection.getOrCreateKotlinClass(PurchasePrefs.class);
        SingleInstanceFactory factoryInstanceFactory3 = DefinitionRegistrar.registerDefinition(new BeanDefinition<>(qualifier, kClassOf3, null, specialOfferPrefDefinition, singletonKind, Collections.emptyList()), moduleToDefinitionKey, CloseableUtils.createKey(kClassOf3, null, qualifier), false);
        if (moduleToDefinitionKey.getCreatedAtStart()) {
            moduleToDefinitionKey.getEagerInstances().add(factoryInstanceFactory3);
        }
        PlaybackServiceDefinition playbackServiceDefinition = new PlaybackServiceDefinition(0);
        KClass kClassOf4 = Reflection.getOrCreateKotlinClass(PremiumUpgradeManager.class);
        SingleInstanceFactory factoryInstanceFactory4 = DefinitionRegistrar.registerDefinition(new BeanDefinition<>(qualifier, kClassOf4, null, playbackServiceDefinition, singletonKind, Collections.emptyList()), moduleToDefinitionKey, CloseableUtils.createKey(kClassOf4, null, qualifier), false);
        if (moduleToDefinitionKey.getCreatedAtStart()) {
            moduleToDefinitionKey.getEagerInstances().add(factoryInstanceFactory4);
        }
        // PlaybackStateDefinition(0) builds what callers get for PurchaseEvents; as a singleton,
        // every class resolving PurchaseEvents receives the same object.
        PlaybackStateDefinition billingEventsDefinition = new PlaybackStateDefinition(0);
        KClass kClassOf5 = Reflection.getOrCreateKotlinClass(PurchaseEvents.class);
        SingleInstanceFactory factoryInstanceFactory5 = DefinitionRegistrar.registerDefinition(new BeanDefinition<>(qualifier, kClassOf5, null, billingEventsDefinition, singletonKind, Collections.emptyList()), moduleToDefinitionKey, CloseableUtils.createKey(kClassOf5, null, qualifier), false);
        if (moduleToDefinitionKey.getCreatedAtStart()) {
            moduleToDefinitionKey.getEagerInstances().add(factoryInstanceFactory5);
        }
        ScannerDefinition scannerDefinition = new ScannerDefinition(0);
        KClass kClassOf6 = Reflection.getOrCreateKotlinClass(PurchasePrefsHolder.class);
        SingleInstanceFactory factoryInstanceFactory6 = DefinitionRegistrar.registerDefinition(new BeanDefinition<>(qualifier, kClassOf6, null, scannerDefinition, singletonKind, Collections.emptyList()), moduleToDefinitionKey, CloseableUtils.createKey(kClassOf6, null, qualifier), false);
        if (moduleToDefinitionKey.getCreatedAtStart()) {
            moduleToDefinitionKey.getEagerInstances().add(factoryInstanceFactory6);
        }
        PlayerViewModelDefinition playerViewModelDefinition = new PlayerViewModelDefinition(0);
        // From here on the bindings are factories: Koin calls the builder on every lookup, and no
        // eager check is made because only singletons are created at start.
        Kind factoryKind = Kind.Factory;
        KClass kClassOf7 = Reflection.getOrCreateKotlinClass(PremiumManagerHolder.class);
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, kClassOf7, null, playerViewModelDefinition, factoryKind, Collections.emptyList());
        String key = CloseableUtils.createKey(kClassOf7, null, qualifier);
        // PlayerViewModelDefinition(0) is the builder for PremiumManagerHolder; callers get a new
        // holder per lookup rather than one shared object.
        FactoryInstanceFactory factoryInstanceFactory7 = new FactoryInstanceFactory<>(beanDefinition);
        moduleToDefinitionKey.saveMapping(key, factoryInstanceFactory7, false);
        // AudioModelDefinition takes no id, unlike the other builders here, and backs
        // PremiumStateImpl.
        AudioModelDefinition audioModelDefinition = new AudioModelDefinition();
        KClass kClassOf8 = Reflection.getOrCreateKotlinClass(PremiumStateImpl.class);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier, kClassOf8, null, audioModelDefinition, factoryKind, Collections.emptyList());
        String key2 = CloseableUtils.createKey(kClassOf8, null, qualifier);
        FactoryInstanceFactory factoryInstanceFactory8 = new FactoryInstanceFactory<>(beanDefinition2);
        moduleToDefinitionKey.saveMapping(key2, factoryInstanceFactory8, false);
        AppPrefDefinition appPrefDefinition = new AppPrefDefinition(0);
        // AppPrefDefinition(0) is bound to PremiumManagerRef and DormeTixPrefDefinition(0) to
        // PurchaseHandler, despite their names.
        KClass kClassOf9 = Reflection.getOrCreateKotlinClass(PremiumManagerRef.class);
        BeanDefinition beanDefinition3 = new BeanDefinition<>(qualifier, kClassOf9, null, appPrefDefinition, factoryKind, Collections.emptyList());
        String key3 = CloseableUtils.createKey(kClassOf9, null, qualifier);
        FactoryInstanceFactory factoryInstanceFactory9 = new FactoryInstanceFactory<>(beanDefinition3);
        moduleToDefinitionKey.saveMapping(key3, factoryInstanceFactory9, false);
        DormeTixPrefDefinition dormeTixPrefDefinition = new DormeTixPrefDefinition(0);
        KClass kClassOf10 = Reflection.getOrCreateKotlinClass(PurchaseHandler.class);
        BeanDefinition beanDefinition4 = new BeanDefinition<>(qualifier, kClassOf10, null, dormeTixPrefDefinition, factoryKind, Collections.emptyList());
        String key4 = CloseableUtils.createKey(kClassOf10, null, qualifier);
        FactoryInstanceFactory factoryInstanceFactory10 = new FactoryInstanceFactory<>(beanDefinition4);
        moduleToDefinitionKey.saveMapping(key4, factoryInstanceFactory10, false);
        // Callers such as AppModules receive Unit.INSTANCE here; the module itself carries the
        // results.
        return Unit.INSTANCE;
    }
}
