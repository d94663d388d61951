package J5

/** Compose's mutableStateOf under the obfuscated name the compiled code calls. */
object H_2 {
    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun a(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>) =
        snapshots.SnapshotStates.mutableStateOf(value, policy)
}
