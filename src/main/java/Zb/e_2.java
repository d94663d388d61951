package Zb;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin's Scope as the decompiled files call it. Koin hands the definitions a real Scope; the files
 * wrap it here once (new Zb.e_2((Scope) receiver)) and then ask it for instances with
 * a(qualifier, parameters, clazz), which is Scope.get(clazz, qualifier, parameters).
 */
public final class e_2 {
    /** The real scope every lookup goes to. */
    public final Scope scope;

    public e_2(Scope scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
        this.scope = scope;
    }

    /** Scope.get(clazz, qualifier, parameters): throws if no definition matches. */
    public Object a(Xb.b_2 qualifier, Function0<? extends ParametersHolder> parameters, KClass<?> clazz) {
        return scope.get(clazz, qualifier == null ? null : qualifier.qualifier, parameters);
    }
}
