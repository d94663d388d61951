package Za;

/** Kotlin's LazyThreadSafetyMode under the short name the decompiled files pass to g_2.d. */
public enum h_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    kotlin.LazyThreadSafetyMode real() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
