package Yb;

import org.koin.core.registry.ScopeRegistry;

/** Koin's ScopeRegistry companion under the short name the decompiled files use. */
public final class b_2 {
    /** ScopeRegistry.rootScopeQualifier: the qualifier of the root scope ("_root_"). */
    public static final Xb.b_2 e = new Xb.b_2(ScopeRegistry.Companion.getRootScopeQualifier());

    private b_2() {
    }
}
