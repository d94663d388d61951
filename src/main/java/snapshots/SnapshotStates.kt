package snapshots

import androidx.compose.runtime.SnapshotMutationPolicy

/** Compose's mutableStateOf under the readable name the compiled code calls; hands on to the real one. */
object SnapshotStates {
    /** A real state, seen under the compiled code's state names ([runtime.ShimState]). */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): runtime.ShimState =
        runtime.ShimState.of(androidx.compose.runtime.mutableStateOf(value, policy))
}
