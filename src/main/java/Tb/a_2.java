package Tb;

import org.koin.core.instance.FactoryInstanceFactory;

/** Koin's FactoryInstanceFactory as the decompiled files build it from an Sb.a_2 definition. */
public final class a_2<T> {
    /** The real factory. */
    public final FactoryInstanceFactory<T> factory;

    public a_2(Sb.a_2<T> definition) {
        this.factory = new FactoryInstanceFactory<>(definition.definition);
    }
}
