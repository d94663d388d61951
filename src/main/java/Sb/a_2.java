package Sb;

import java.util.Collections;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin's BeanDefinition as the decompiled files build it: new Sb.a_2(scopeQualifier, primaryType,
 * definition, kind) is the real BeanDefinition with no name qualifier and no secondary types.
 */
public final class a_2<T> {
    /** The real bean definition. */
    public final BeanDefinition<T> definition;

    public a_2(Xb.b_2 scopeQualifier, KClass<?> primaryType,
            Function2<? super Scope, ? super ParametersHolder, ? extends T> definition, c_2 kind) {
        this.definition = new BeanDefinition<>(scopeQualifier.qualifier, primaryType, null, definition,
                kind.kind, Collections.emptyList());
    }
}
