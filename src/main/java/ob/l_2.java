package ob;

/** Kotlin's Lambda base class under the short name the decompiled lambdas extend. */
public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
