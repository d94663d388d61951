/*
 * Packs several unrelated callbacks into one function object. The constructor's ordinal picks a
 * branch, and that branch casts both the argument and the stored value to the types it expects, so
 * a mismatched pair fails with ClassCastException.
 */
package app.cast

import kotlinx.coroutines.launch
import app.folders.FoldersState
import app.result.Result
import app.tracklist.TrackListState
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService2
import com.dranovel.nomadmusix.ui.melrebex.PlaylistAskBackupState as AskBackupState
import com.dranovel.nomadmusix.ui.melrebex.PlaylistAskBackupDialogFragment

class DialogAction(
    val ordinal: Int,
    val fragment: Any?
) : Function1<Any, Any> {

    override fun invoke(
        data: Any
    ): Any {
        return when (ordinal) {
            0 -> {
                data as ChromecastService2
                fragment as ChromecastProxy

                data.unregisterCallback(fragment.chromecastPlayer)
                data.deactivate()
                Unit
            }
            1 -> (data as FoldersState).copy(
                sortedFoldersResult = fragment as Result<List<app.mediadatabase.Folder>, Throwable>
            )
            2 -> {
                data as AskBackupState
                fragment as PlaylistAskBackupDialogFragment

                fragment.dismiss()
                // Keeps the playlists whose position is checked. For example, playlists A, B, C
                // with checked indices 0 and 2 give the set of A's and C's ids.
                val selectedIds = fragment.viewModel.newBackupInfo.playlists.filterIndexed { index, _ ->
                    data.checkedItemIndices.contains(index)
                }.map { it.playlistId }.toSet()
                fragment.onBackupConfirmed(selectedIds)
                Unit
            }
            else -> {
                data as TrackListState

                // Toggle the key in the selection
                val key = fragment as String
                val selectedIds = data.selectedIds
                data.copy(
                    selectedIds = if (selectedIds.contains(key)) selectedIds - key else selectedIds + key
                )
            }
        }
    }
}
