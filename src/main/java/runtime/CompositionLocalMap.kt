package runtime

/** Compose's CompositionLocalMap under the readable name the compiled code calls: over [realMap]. */
interface CompositionLocalMap {
    fun getRealMap(): androidx.compose.runtime.CompositionLocalMap
}
