package Tb;

import org.koin.core.instance.SingleInstanceFactory;

/**
 * Koin's SingleInstanceFactory as the decompiled files hold it: B.h_2.c returns one after saving
 * the real factory in its module, and Vb.a_2.b adds the real factory to the eager instances.
 */
public final class e_2<T> {
    /** The real factory. */
    public final SingleInstanceFactory<T> factory;

    public e_2(SingleInstanceFactory<T> factory) {
        this.factory = factory;
    }
}
