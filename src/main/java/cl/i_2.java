package cl;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

/** Koin's ComponentCallbacks.getKoin() under the short name LibraryTabBaseFragment's decompiled files use. */
public final class i_2 {
    private i_2() {
    }

    /** The root scope of the Koin that callbacks (an Android component) belongs to. */
    public static Scope c(ComponentCallbacks callbacks) {
        return new Scope(ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope());
    }

    /** Koin's Scope as these files call it: a(qualifier, class, parameters) is get. */
    public static final class Scope {
        private final org.koin.core.scope.Scope scope;

        Scope(org.koin.core.scope.Scope scope) {
            this.scope = scope;
        }

        /** Scope.get(clazz, qualifier, parameters). */
        public <T> T a(Qualifier qualifier, KClass<T> clazz, Function0<? extends ParametersHolder> parameters) {
            return scope.get(clazz, qualifier, parameters);
        }
    }
}
