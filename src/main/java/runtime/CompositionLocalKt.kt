package runtime

import androidx.compose.runtime.ProvidedValue

/** Compose's CompositionLocalKt under the readable name the compiled code calls; hands on to the real one. */
object CompositionLocalKt {
    /** Runs [content] with [value] provided, in [composer]'s composition. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        val realContent = ComposeBridge.content(content)
        ComposeBridge.call(composer) { androidx.compose.runtime.CompositionLocalProvider(value, realContent) }
    }
}
