package Sb;

import org.koin.core.definition.Kind;

/** Koin's definition Kind as the decompiled files name it; each value stands for the real one. */
public enum c_2 {
    Singleton(Kind.Singleton),
    Factory(Kind.Factory);

    /** The real kind. */
    public final Kind kind;

    c_2(Kind kind) {
        this.kind = kind;
    }
}
