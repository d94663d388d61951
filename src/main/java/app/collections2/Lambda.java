package app.collections2;

/** Kotlin's Lambda base class under the package some decompiled files import it from. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
