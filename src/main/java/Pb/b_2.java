package Pb;

import org.koin.core.Koin;
import org.koin.core.registry.ScopeRegistry;

/**
 * Koin as the decompiled KoinComponent callers see it (Qb.a_2.getKoin()): holds the real Koin;
 * a is its scope registry and a.d the root scope.
 */
public final class b_2 {
    /** The real Koin. */
    public final Koin koin;
    /** Koin.scopeRegistry. */
    public final Registry a;

    public b_2(Koin koin) {
        this.koin = koin;
        this.a = new Registry(koin.getScopeRegistry());
    }

    /** Koin's ScopeRegistry: d is the root scope. */
    public static final class Registry {
        /** ScopeRegistry.rootScope. */
        public final Zb.e_2 d;

        Registry(ScopeRegistry registry) {
            this.d = new Zb.e_2(registry.getRootScope());
        }
    }
}
