/*
 * Registers ten factory definitions in a Koin module, covering dialog, settings, review, badge and
 * exit-feature types, all under the root scope qualifier and with no named qualifier. Each
 * registration follows the same steps: build the definition body object, wrap it with the target
 * class in a BeanDefinition of kind Factory, wrap that in a FactoryInstanceFactory, and save it
 * under a key made from the class and the root qualifier. Because the kind is Factory, every later
 * lookup of one of these types runs its body again and gets a new instance.
 */
package app.di;

import kotlin.reflect.KClass;
import java.util.Collections;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import app.ads.CloseableUtils;
import app.dialogs.AppSettingsHolder;
import app.dialogs.BatteryOptimizationHelper;
import app.dialogs.ImportDialogHelper;
import dialogs.PurchaseEventsViewModel;
import dialogs.AlbumTagEditorState;
import app.dialogs.PremiumPurchaseOpener;
import app.dialogs.SettingsDependencies;
import review.ReviewRequestManager;
import app.exitdialog.DefaultExitFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import badgesettings.BadgeSettingsUseCase;

/**
 * Takes the Module being filled as its receiver and returns Unit.INSTANCE once all ten mappings
 * are saved.
 */
public final class DataModuleDefinition implements Function1 {
    @Override
    public final Object invoke(Object receiver) {
        Module moduleBuilder = (Module) receiver;
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");

        // The 0 passed here and to the later definition objects picks which body each one runs; in
        // this module only the id 0 body of each is registered.
        ContextFactoryDefinition contextFactoryDefinition = new ContextFactoryDefinition(0);
        // One Kind and one qualifier are shared by all ten registrations below, so changing either
        // one affects every type in this module.
        Kind kind = Kind.Factory;
        KClass primaryType = Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class);
        // The root scope qualifier places these definitions in Koin's root scope, so they can be
        // resolved without opening a custom scope.
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Arguments in order: the scope qualifier, the primary type, no named qualifier, the body,
        // the kind, and no secondary types, so each instance is reachable only by its exact
        // registered class.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, primaryType, null, contextFactoryDefinition, kind, Collections.emptyList());
        // Overriding is not allowed here, so saving a second mapping under the same key in this
        // module is rejected rather than replacing the first.
        moduleBuilder.saveMapping(CloseableUtils.createKey(primaryType, null, qualifier), new FactoryInstanceFactory<>(beanDefinition), false);

        ImportFactoryDefinition importFactoryDefinition = new ImportFactoryDefinition(0);
        KClass primaryType2 = Reflection.getOrCreateKotlinClass(ImportDialogHelper.class);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier, primaryType2, null, importFactoryDefinition, kind, Collections.emptyList());
        moduleBuilder.saveMapping(CloseableUtils.createKey(primaryType2, null, qualifier), new FactoryInstanceFactory<>(beanDefinition2), false);

        ViewModelDefinitions1 viewModelDefinitions1 = new ViewModelDefinitions1(0);
        KClass primaryType3 = Reflection.getOrCreateKotlinClass(AlbumTagEditorState.class);
        BeanDefinition beanDefinition3 = new BeanDefinition<>(qualifier, primaryType3, null, viewModelDefinitions1, kind, Collections.emptyList());
        moduleBuilder.saveMapping(CloseableUtils.createKey(primaryType3, null, qualifier), new FactoryInstanceFactory<>(beanDefinition3), false);

        ViewModelDefinitions2 viewModelDefinitions2 = new ViewModelDefinitions2(0);
        KClass primaryType4 = Reflection.getOrCreateKotlinClass(PremiumPurchaseOpener.class);
        BeanDefinition beanDefinition4 = new BeanDefinition<>(qualifier, primaryType4, null, viewModelDefinitions2, kind, Collections.emptyList());
        moduleBuilder.saveMapping(CloseableUtils.createKey(primaryType4, null, qualifier), new FactoryInstanceFactory<>(beanDefinition4), false);

        ViewModelDefinitions3 viewModelDefinitions3 = new ViewModelDefinitions3(0);
        KClass primaryType5 = Reflection.getOrCreateKotlinClass(AppSettingsHolder.class);
        BeanDefinition beanDefinition5 = new BeanDefinition<>(qualifier, primaryType5, null, viewModelDefinitions3, kind, Collections.emptyList());
        moduleBuilder.saveMapping(CloseableUtils.createKey(primaryType5, null, qualifier), new FactoryInstanceFactory<>(beanDefinition5), false);

        ViewModelDefinitions4 viewModelDefinitions4 = new ViewModelDefinitions4(0);
        KClass primaryType6 = Reflection.getOrCreateKotlinClass(SettingsDependencies.class);
        BeanDefinition beanDefinition6 = new BeanDefinition<>(qualifier, primaryType6, null, viewModelDefinitions4, kind, Collections.emptyList());
        moduleBuilder.saveMapping(CloseableUtils.createKey(primaryType6, null, qualifier), new FactoryInstanceFactory<>(beanDefinition6), false);

        ViewModelDefinitions5 viewModelDefinitions5 = new ViewModelDefinitions5(0);
        KClass primaryType7 = Reflection.getOrCreateKotlinClass(PurchaseEventsViewModel.class);
        BeanDefinition beanDefinition7 = new BeanDefinition<>(qualifier, primaryType7, null, viewModelDefinitions5, kind, Collections.emptyList());
        moduleBuilder.saveMapping(CloseableUtils.createKey(primaryType7, null, qualifier), new FactoryInstanceFactory<>(beanDefinition7), false);

        ServiceDefinitions4 serviceDefinitions4 = new ServiceDefinitions4(0);
        KClass primaryType8 = Reflection.getOrCreateKotlinClass(ReviewRequestManager.class);
        BeanDefinition beanDefinition8 = new BeanDefinition<>(qualifier, primaryType8, null, serviceDefinitions4, kind, Collections.emptyList());
        moduleBuilder.saveMapping(CloseableUtils.createKey(primaryType8, null, qualifier), new FactoryInstanceFactory<>(beanDefinition8), false);

        ViewModelDefinitions6 viewModelDefinitions6 = new ViewModelDefinitions6(0);
        KClass primaryType9 = Reflection.getOrCreateKotlinClass(BadgeSettingsUseCase.class);
        BeanDefinition beanDefinition9 = new BeanDefinition<>(qualifier, primaryType9, null, viewModelDefinitions6, kind, Collections.emptyList());
        moduleBuilder.saveMapping(CloseableUtils.createKey(primaryType9, null, qualifier), new FactoryInstanceFactory<>(beanDefinition9), false);

        // FactoryDefinitions3 is built with no id argument and is registered for
        // DefaultExitFeature with the same factory kind and root qualifier as the types above.
        FactoryDefinitions3 factoryDefinitions3 = new FactoryDefinitions3();
        KClass primaryType10 = Reflection.getOrCreateKotlinClass(DefaultExitFeature.class);
        BeanDefinition beanDefinition10 = new BeanDefinition<>(qualifier, primaryType10, null, factoryDefinitions3, kind, Collections.emptyList());
        moduleBuilder.saveMapping(CloseableUtils.createKey(primaryType10, null, qualifier), new FactoryInstanceFactory<>(beanDefinition10), false);

        // Unit is the result a Function1 must return for a Kotlin lambda that produces nothing.
        return Unit.INSTANCE;
    }
}
