package runtime

/**
 * Compose's Composer under the readable name the purchase screen's compiled Java calls. Every
 * instance is a [ComposerImpl] over the real composer ([real]); the Java files' calls go to it.
 */
interface Composer {
    val real: androidx.compose.runtime.Composer
}
