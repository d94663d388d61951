package app.selvabex

import app.result.ResultErr
import app.search.SearchState
import app.tageditor2.TagEditError

/**
 * Kind 0 marks [SelvaBexState.lyricsResult] as an unsupported-format error;
 * any other kind tells whether a [SearchState] has an active edit mode.
 */
internal class LyricsStateReducer(
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Replaces whatever result was there, including loaded lyrics.
            0 -> return (p1 as SelvaBexState).copy(
                lyricsResult = ResultErr(TagEditError.UnsupportedFormat.INSTANCE)
            )
            else -> {
                // This kind returns a Boolean rather than a new state.
                val state = p1 as SearchState
                return state.activeEditModeType != null
            }
        }
    }
}
