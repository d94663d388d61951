/*
 * Reducer whose kind selects the action: 0 switches the search state's active tab to the captured
 * tab. Any other kind copies the album from the menu dialog state to the clipboard and returns
 * Unit.
 */
package app.search

import app.artist.ArtistNames
import app.clipboard.ClipboardUtils
import app.fragment.FragmentContexts
import ui.albummenudialog.AlbumMenuDialogState
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment

class MenuStateReducer(
    private val kind: Int,
    private val captured: Any
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as SearchState).copy(activeTab = captured as SearchTab)
        else -> {
            val state = o as AlbumMenuDialogState
            val fragment = captured as AlbumMenuDialogFragment
            // Without an album nothing is copied and the fragment is not touched.
            val album = state.album ?: return Unit
            fragment.z()

            // The artist name is left out when the album artist is not a real one
            val aliasLines = ArrayList<String>()
            if (!ArtistNames.isUnknown(album.artist)) {
                aliasLines.add(album.artist)
            }
            aliasLines.add(album.title)

            // An artist "A" and a title "T" are copied as "A T".
            ClipboardUtils.copyText(FragmentContexts.of(fragment), aliasLines.joinToString(" "))
            Unit
        }
    }
}
