package O

/** Compose's structural equality policy under the obfuscated name the compiled code reads ([a]). */
class C1_2 private constructor() {
    companion object {
        @JvmField val a = runtime.StructuralEqualityPolicy.INSTANCE
    }
}
