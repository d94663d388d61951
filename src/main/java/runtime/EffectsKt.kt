package runtime

import kotlinx.coroutines.CoroutineScope

/** Compose's LaunchedEffect under the readable name the compiled code calls; hands on to the real one. */
object EffectsKt {
    /** Runs [block] while this place stays in the composition, again when [key] changes. */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val effect = block as suspend CoroutineScope.() -> kotlin.Unit
        ComposeBridge.call(composer) { androidx.compose.runtime.LaunchedEffect(key, effect) }
    }
}
