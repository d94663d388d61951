package O

/**
 * Compose's ComposerImpl under its obfuscated name: the obfuscated calls of the compiled
 * composables, handed on to the real composer. The readable [runtime.ComposerImpl] extends it,
 * so one object serves both namings; create it with [runtime.ComposerImpl.wrap].
 */
open class ComposerImpl(override val real: androidx.compose.runtime.Composer) : Composer
