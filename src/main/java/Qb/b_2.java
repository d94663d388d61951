package Qb;

/** Koin's KoinScopeComponent as the decompiled files check for it: a() is getScope(). */
public interface b_2 extends a_2 {
    /** KoinScopeComponent.getScope(). */
    Zb.e_2 a();
}
