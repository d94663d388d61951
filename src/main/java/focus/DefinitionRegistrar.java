package focus;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** Koin's single-definition registration under the name the decompiled module setups call. */
public final class DefinitionRegistrar {
    private DefinitionRegistrar() {
    }

    /**
     * Wraps the definition in a SingleInstanceFactory and saves it in the module under key
     * (Module.saveMapping), as Koin's single { } does before the eager-instance check.
     */
    public static <T> SingleInstanceFactory<T> registerDefinition(BeanDefinition<T> definition, Module module,
            String key, boolean allowOverride) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.saveMapping(key, factory, allowOverride);
        return factory;
    }
}
