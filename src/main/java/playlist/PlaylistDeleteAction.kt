package playlist

import androidx.lifecycle.lifecycleScope
import app.playlist.usecases.PlaylistRenameUseCase
import kotlinx.coroutines.launch
import playlists.PlaylistsDelegate
import playlists.PlaylistsStore

/**
 * The playlists screen's delete, confirmed (kind 1, the one PlaylistsDelegate makes): the selected
 * playlists are deleted through the playlists' store and edit mode ends.
 */
class PlaylistDeleteAction(private val kind: Int, private val delegate: PlaylistsDelegate) : () -> Unit {
    override fun invoke() {
        val ids = (delegate.getViewModel() as PlaylistsStore).getSelectedItemIds()
        @Suppress("UNCHECKED_CAST")
        val repository = (delegate.viewModel3 as Lazy<PlaylistRenameUseCase>).value.repository
        delegate.getFragment().lifecycleScope.launch { for (id in ids) repository.deletePlaylist(id) }
        delegate.exitEditMode()
    }
}
