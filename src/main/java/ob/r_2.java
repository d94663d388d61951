package ob;

/**
 * Kotlin's PropertyReference1Impl under the short name the decompiled property references extend;
 * the subclasses override get. It is also a ub.g_2 (KProperty), as the files' property arrays need.
 */
public abstract class r_2 extends kotlin.jvm.internal.PropertyReference1Impl implements ub.g_2 {
    /** PropertyReference1Impl(owner, name, signature, flags) with flags 0: a member property. */
    public r_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
