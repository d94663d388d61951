package runtime

/** Compose's structural equality policy under the readable name the compiled code reads ([INSTANCE]). */
class StructuralEqualityPolicy private constructor() {
    companion object {
        @JvmField val INSTANCE: androidx.compose.runtime.SnapshotMutationPolicy<Any?> =
            androidx.compose.runtime.structuralEqualityPolicy()
    }
}
