package O

/** Compose's State under the obfuscated name the compiled code reads: a real state. */
interface p1_2 : androidx.compose.runtime.State<Any?>
