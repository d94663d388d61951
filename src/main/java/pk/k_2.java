package pk;

/** Kotlin's Lambda base class under the short name LibraryTabBaseFragment's decompiled files use (their own obfuscation map). */
public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
