package O

/** Compose's Composer under the obfuscated name the purchase screen's compiled Java calls. */
interface Composer {
    val real: androidx.compose.runtime.Composer
}
