/*
 * Fills a Koin module with one root-scope singleton that returns the stored context: a(moduleView)
 * builds the definition and its single-instance factory, saves the factory under Context's index
 * key, queues it for eager creation when the module asks for that, and then binds Application to
 * the same factory.
 */
package Nb;

import android.app.Application;
import android.content.Context;
import java.util.Collections;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

/**
 * The module body of koin-android's KoinApplication.androidContext(context) for an Application
 * context (KoinExtKt$androidContext$1): single { context } bind Application::class. a(module) fills
 * the module as invoke(module) does.
 */
public final class b_2 {
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public final void a(Vb.a_2 moduleView) {
        Module module = moduleView.module;
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        KClass<?> contextClass = Reflection.getOrCreateKotlinClass(Context.class);
        // The lambda ignores scope and parameters and returns the constructor's context, so every
        // resolve yields that same object.
        BeanDefinition<Context> definition = new BeanDefinition<>(root, contextClass, null,
                (scope, parameters) -> context, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory<Context> factory = new SingleInstanceFactory<>(definition);
        // The key is built from Context's class, no name qualifier and the root qualifier.
        module.saveMapping(BeanDefinitionKt.indexKey(contextClass, null, root), factory, false);
        // Only modules flagged createdAtStart add the factory to their eager instances.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(factory);
        }
        // Application lookups then resolve through this same factory to the stored context.
        DefinitionBindingKt.bind(new Pair<>(module, factory), Reflection.getOrCreateKotlinClass(Application.class));
    }
}
