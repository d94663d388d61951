package app.collections2;

/** Kotlin's PropertyReference1Impl under the package some decompiled files import it from; the subclasses override get. */
public abstract class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl {
    /** PropertyReference1Impl(owner, name, signature, flags) with flags 0: a member property. */
    public PropertyReference1Impl(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
