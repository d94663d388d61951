package runtime

/** Compose's MutableState under the readable name the compiled Java calls: a real one. */
interface MutableState : State, androidx.compose.runtime.MutableState<Any?>
