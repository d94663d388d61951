package runtime

/** Compose's State under the readable name the compiled Java calls: a real state. */
interface State : androidx.compose.runtime.State<Any?>
