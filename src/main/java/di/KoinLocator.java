package di;

import components.ComponentOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

/** Koin's ComponentCallbacks.getKoin() for a ComponentOwner, with get as the view models call it. */
public final class KoinLocator {
    private final Koin koin;

    private KoinLocator(Koin koin) {
        this.koin = koin;
    }

    /** The Koin the owner's component belongs to. */
    public static KoinLocator getKoin(ComponentOwner owner) {
        return new KoinLocator(ComponentCallbackExtKt.getKoin(owner.component));
    }

    /** Koin.get(clazz, qualifier, parameters), its arguments in the order the callers pass them. */
    public <T> T get(Qualifier qualifier, Function0<? extends ParametersHolder> parameters, KClass<?> clazz) {
        return koin.get(clazz, qualifier, parameters);
    }
}
