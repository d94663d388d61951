package app.collections2;

/** Kotlin's Lambda base class under the short name some decompiled files import from this package (as ob.l_2). */
public abstract class l_2<R> extends ob.l_2<R> {
    public l_2(int arity) {
        super(arity);
    }
}
