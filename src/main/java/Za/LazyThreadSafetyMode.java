package Za;

/** Kotlin's LazyThreadSafetyMode under the package the decompiled files import it from; LazyKt takes it. */
public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    kotlin.LazyThreadSafetyMode real() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
