package S1

/** Compose's LocalLifecycleOwner under the obfuscated name the compiled code reads ([a_5]). */
object a_2 {
    /** The composition's lifecycle owner, seen as an [androidx.lifecycle.A_2]. */
    @JvmField
    val a_5 = object : O.A1_2<androidx.lifecycle.A_2>(
        @Suppress("UNCHECKED_CAST")
        (androidx.lifecycle.compose.LocalLifecycleOwner as androidx.compose.runtime.ProvidableCompositionLocal<Any?>)
    ) {
        override fun seen(value: Any?) = androidx.lifecycle.A_2.of(value as androidx.lifecycle.LifecycleOwner)
    }
}
