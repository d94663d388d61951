/*
 * Picks one of four unrelated callbacks by the kind fixed at construction and casts the argument
 * to that branch's type. A mismatched argument throws ClassCastException, and any kind above 2
 * falls through to the padding branch.
 */
package app.ui.genres

import playlist.AddTracksToPlaylistState
import com.dranovel.nomadmusix.ui.melrebex.MelreBexState
import dev.chrisbanes.insetter.InsetterApplyTypeDsl

class GenresLambda(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return isGenreListEmpty(p1 as GenresState)
            1 -> return clearProcessing(p1 as MelreBexState)
            2 -> return selectAllTracks(p1 as AddTracksToPlaylistState)
            else -> return applyTopPadding(p1 as InsetterApplyTypeDsl)
        }
    }

    private fun isGenreListEmpty(f: GenresState): Any? {
        // True only for a present, empty list; a result with no value gives false.
        return (f.genresResult.value?.isEmpty() == true)
    }

    private fun clearProcessing(f: MelreBexState): Any? {
        return f.copy(isProcessing = false)
    }

    private fun selectAllTracks(f: AddTracksToPlaylistState): Any? {
        // This is a set union, so IDs that are already selected are not duplicated.
        return f.copy(selectedTrackIds = f.selectedTrackIds + f.filteredTracks.map { it.id }.toSet())
    }

    private fun applyTopPadding(f: InsetterApplyTypeDsl): Any? {
        f.padding(top = true)
        return Unit
    }
}
