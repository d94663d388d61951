package state

/** Compose's mutableStateOf under the other readable name the compiled code calls. */
object StateHelpers {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>) =
        snapshots.SnapshotStates.mutableStateOf(value, policy)
}
