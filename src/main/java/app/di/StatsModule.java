/*
 * Fills the module it is handed with two root-scope singletons, TrackThumbnailManager and
 * ThumbnailRequestFactory, each keyed by its class with no name qualifier. Each registration goes
 * through DefinitionRegistrar, and its returned factory joins the eager list only when the module
 * is createdAtStart; AppModules builds this module with false. The method returns Unit to satisfy
 * Function1.
 */
package app.di;

import java.util.Collections;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import app.ads.CloseableUtils;
import app.thumbnail.ThumbnailRequestFactory;
import app.thumbnail.TrackThumbnailManager;
import focus.DefinitionRegistrar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class StatsModule implements Function1 {

    @Override
    public final Object invoke(Object module) {
        Module module2 = (Module) module;
        Intrinsics.checkNotNullParameter(module2, "$this$module");
        // Id 1 of ServiceDefinitions2. AppModules uses id 0 of the same class for ScreenTracker,
        // so the id alone decides what gets built.
        ServiceDefinitions2 serviceDefinitions2 = new ServiceDefinitions2(1);
        Kind singletonKind2 = Kind.Singleton;
        KClass kClassOf = Reflection.getOrCreateKotlinClass(TrackThumbnailManager.class);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // registerDefinition receives the bean definition, this module and the key, and hands back
        // the SingleInstanceFactory used by the eager check.
        SingleInstanceFactory singleInstanceFactoryA11 = DefinitionRegistrar.registerDefinition(new BeanDefinition<>(qualifier, kClassOf, null, serviceDefinitions2, singletonKind2, Collections.emptyList()), module2, CloseableUtils.createKey(kClassOf, null, qualifier), false);
        if (module2.getCreatedAtStart()) {
            module2.getEagerInstances().add(singleInstanceFactoryA11);
        }
        // Registered exactly like TrackThumbnailManager, reusing the same qualifier and kind; only
        // the builder and the bound class change.
        ServiceDefinitions3 serviceDefinitions3 = new ServiceDefinitions3(1);
        KClass kClassOf2 = Reflection.getOrCreateKotlinClass(ThumbnailRequestFactory.class);
        SingleInstanceFactory singleInstanceFactoryA12 = DefinitionRegistrar.registerDefinition(new BeanDefinition<>(qualifier, kClassOf2, null, serviceDefinitions3, singletonKind2, Collections.emptyList()), module2, CloseableUtils.createKey(kClassOf2, null, qualifier), false);
        if (module2.getCreatedAtStart()) {
            module2.getEagerInstances().add(singleInstanceFactoryA12);
        }
        return Unit.INSTANCE;
    }
}
