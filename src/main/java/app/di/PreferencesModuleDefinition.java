/*
 * Registers two factory definitions in a Koin module's root scope: AppPrefsStore, built by
 * ServiceDefinitions3 with id 0, and AppPrefsCache, built by a FactoryDefinition. Each is wrapped
 * in a BeanDefinition of kind Factory and a FactoryInstanceFactory, then saved under a key made
 * from the class and the root scope qualifier, so each lookup of either type creates a new
 * instance.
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
import app.pref.AppPrefsCache;
import app.pref.AppPrefsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PreferencesModuleDefinition implements Function1 {
    @Override
    public final Object invoke(Object receiver) {
        Module moduleBuilder = (Module) receiver;
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        ServiceDefinitions3 serviceDefinitions3 = new ServiceDefinitions3(0);
        Kind kind = Kind.Factory;
        KClass primaryType = Reflection.getOrCreateKotlinClass(AppPrefsStore.class);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, primaryType, null, serviceDefinitions3, kind, Collections.emptyList());
        // Overriding is disallowed, so a second mapping under the same key in this module is
        // rejected.
        moduleBuilder.saveMapping(CloseableUtils.createKey(primaryType, null, qualifier), new FactoryInstanceFactory<>(beanDefinition), false);
        // This FactoryDefinition is the body registered for AppPrefsCache below, with the same
        // kind and qualifier as the first mapping.
        FactoryDefinition albumTagEditorState = new FactoryDefinition();
        KClass primaryType2 = Reflection.getOrCreateKotlinClass(AppPrefsCache.class);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier, primaryType2, null, albumTagEditorState, kind, Collections.emptyList());
        moduleBuilder.saveMapping(CloseableUtils.createKey(primaryType2, null, qualifier), new FactoryInstanceFactory<>(beanDefinition2), false);
        return Unit.INSTANCE;
    }
}
