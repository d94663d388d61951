package O

import kotlinx.coroutines.CoroutineScope

/** Compose's LaunchedEffect under the obfuscated name the compiled code calls; hands on to the real one. */
object Q_2 {
    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun b(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val effect = block as suspend CoroutineScope.() -> kotlin.Unit
        runtime.ComposeBridge.call(composer) { androidx.compose.runtime.LaunchedEffect(key, effect) }
    }

    /** LaunchedEffect(key1, key2, block) */
    @JvmStatic
    fun c(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val effect = block as suspend CoroutineScope.() -> kotlin.Unit
        runtime.ComposeBridge.call(composer) { androidx.compose.runtime.LaunchedEffect(key1, key2, effect) }
    }
}
