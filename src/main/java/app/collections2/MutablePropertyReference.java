package app.collections2;

/** Kotlin's MutablePropertyReference1Impl under the name a decompiled file extends; the subclass overrides get. */
public abstract class MutablePropertyReference extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    /** MutablePropertyReference1Impl(owner, name, signature, flags) with flags 0: a member property. */
    public MutablePropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
