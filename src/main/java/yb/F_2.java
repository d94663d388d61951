package yb;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

/** koin-android's component lookup under the short name some decompiled files call. */
public final class F_2 {
    private F_2() {
    }

    /**
     * The Koin scope an Android component resolves from: its own scope when it is a
     * KoinScopeComponent, else the root scope of its Koin (a KoinComponent's, or the global one).
     */
    public static Zb.e_2 c(Object owner) {
        if (owner instanceof KoinScopeComponent) {
            return new Zb.e_2(((KoinScopeComponent) owner).getScope());
        }
        if (owner instanceof KoinComponent) {
            return new Zb.e_2(((KoinComponent) owner).getKoin().getScopeRegistry().getRootScope());
        }
        return new Zb.e_2(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }
}
