package app.reducers

import albumtag.state.AlbumTagEditorState

/**
 * A state reducer chosen by [kind]. Kind 3 (TextInputsCoroutine, once the album tag editor's
 * inputs hold the loaded tag): the editor starts watching its inputs for edits. The build has no
 * caller of another kind.
 */
class StateReducer(private val kind: Int) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? = when (kind) {
    3 -> (state as AlbumTagEditorState).copy(watchingInputs = true)
    else -> throw IllegalArgumentException("StateReducer kind $kind")
  }
}
