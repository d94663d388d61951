package runtime

/**
 * Compose's StaticProvidableCompositionLocal under the readable name the compiled code calls;
 * hands on to a real static composition local whose default comes from [defaultFactory].
 */
class StaticProvidableCompositionLocal<T>(defaultFactory: Function0<Any?>) :
    O.A1_2<T>(androidx.compose.runtime.staticCompositionLocalOf { defaultFactory.invoke() })
