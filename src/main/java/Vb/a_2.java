package Vb;

import java.util.HashSet;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Koin's Module as the decompiled files call it. Koin and AppModules hand the module setups a real
 * Module; the files wrap it here once (new Vb.a_2((Module) receiver)). a is createdAtStart, b the
 * eager instances, a(key, factory, allowOverride) is saveMapping.
 */
public final class a_2 {
    /** The real module. */
    public final Module module;
    /** Module.createdAtStart. */
    public final boolean a;
    /** Module.eagerInstances, taking the factories B.h_2.c returns. */
    public final EagerInstances b;

    /** A new real Module, as new Module(createdAtStart). */
    public a_2(boolean createdAtStart) {
        this(new Module(createdAtStart));
    }

    public a_2(Module module) {
        if (module == null) {
            throw new NullPointerException("module");
        }
        this.module = module;
        this.a = module.getCreatedAtStart();
        this.b = new EagerInstances(module.getEagerInstances());
    }

    /** Module.saveMapping(key, factory, allowOverride). */
    public final void a(String key, Tb.a_2<?> factory, boolean allowOverride) {
        module.saveMapping(key, factory.factory, allowOverride);
    }

    /** The module's eager instance set: add puts the real single factory in it. */
    public static final class EagerInstances {
        private final HashSet<SingleInstanceFactory<?>> set;

        EagerInstances(HashSet<SingleInstanceFactory<?>> set) {
            this.set = set;
        }

        public final boolean add(Tb.e_2<?> factory) {
            return set.add(factory.factory);
        }
    }
}
