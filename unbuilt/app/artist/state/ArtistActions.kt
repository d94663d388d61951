/*
 * Bundles unrelated one-argument actions chosen by kind. Kind 0 reads edit mode, 1 registers a
 * playback listener on the bound player service, and 2 applies navigation-bar insets. Kind 3
 * toggles shuffle, and any other kind enables the playlist placeholder.
 */
package app.artist.state

import app.insets.Insetter
import app.player2.PlayerState
import app.tageditor.PlaybackListener
import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder
import com.dranovel.nomadmusix.ui.themechooser.ThemeChooserInsetsBlock
import playlist.PlaylistState

class ArtistActions(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (p1 as ArtistState).isEditMode
            1 -> {
                (p1 as MusicPlayerBinder).service.addListener(PlaybackListener(1))
                return Unit
            }
            2 -> {
                (p1 as Insetter).type(navigationBars = true, f = ThemeChooserInsetsBlock())
                return Unit
            }
            3 -> {
                val state = p1 as PlayerState
                // Flips shuffle, so false becomes true and true becomes false, while the other
                // player fields stay as they are.
                return state.copy(isShuffling = !state.isShuffling)
            }
            else -> return (p1 as PlaylistState).copy(isPlaceholderEnabled = true)
        }
    }
}
