package runtime;

/** Kotlin's PropertyReference1Impl under the name some decompiled files extend; the subclasses override get. */
public abstract class PropertyGetter extends kotlin.jvm.internal.PropertyReference1Impl {
    /** PropertyReference1Impl(owner, name, signature, flags) with flags 0: a member property. */
    public PropertyGetter(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
