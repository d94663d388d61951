package runtime

/** Compose's PersistentCompositionLocalMap under the readable name the compiled code calls. */
interface PersistentCompositionLocalMap : CompositionLocalMap
