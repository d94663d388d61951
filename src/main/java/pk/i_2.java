package pk;

/** Kotlin's FunctionReferenceImpl under the short name LibraryTabBaseFragment's decompiled files use (their own obfuscation map); the subclasses implement the function. */
public abstract class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
