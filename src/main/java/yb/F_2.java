package yb;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin's getKoinScope(ComponentCallbacks) (AndroidKoinScopeExtKt) under the short name the
 * decompiled files call, as F_2.c(owner).a(qualifier, parameters, class); the files use the scope
 * for that lookup alone, so it comes back in a holder whose a(...) is Scope.get(class, qualifier,
 * parameters).
 */
public final class F_2 {
    private F_2() {
    }

    /** The Koin scope of the activity, fragment or service. */
    public static Lookup c(ComponentCallbacks owner) {
        return new Lookup(AndroidKoinScopeExtKt.getKoinScope(owner));
    }

    /** A Koin scope, looked up in by a(qualifier, parameters, class). */
    public static final class Lookup {
        public final Scope scope;

        Lookup(Scope scope) {
            this.scope = scope;
        }

        /** scope.get(class, qualifier, parameters). */
        public Object a(Qualifier qualifier, Function0 parameters, KClass<?> clazz) {
            return scope.get(clazz, qualifier, parameters);
        }
    }
}
