package pk;

/**
 * Kotlin's PropertyReference1Impl under the short name LibraryTabBaseFragment's decompiled files use (their own obfuscation map): the property
 * metadata a delegate is bound to (reading it through get needs kotlin-reflect).
 */
public class r_2 extends kotlin.jvm.internal.PropertyReference1Impl implements tk.g_2 {
    /** PropertyReference1Impl(owner, name, signature, flags) with flags 0: a member property. */
    public r_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
