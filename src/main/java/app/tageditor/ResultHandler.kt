/*
 * Handles results coming back to several screens: a permission outcome for the tag editor, a track
 * list for the genre menu, a new local track for a SelvaBexState, a finished picker state and a
 * queue update outcome. Every branch but kind 2 acts on its target and returns Unit; kind 2
 * returns a copied state.
 */
package app.tageditor

import analytics.Screens
import app.selvabex.SelvaBexState
import app.mediadatabase.TrackItem
import app.snackbar.SnackbarHostLookup
import app.util.FragmentActivityLookup
import com.dranovel.nomadmusix.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment
import com.dranovel.nomadmusix.ui.genremenudialog.GenreMenuDialogFragment
import com.dranovel.nomadmusix.ui.legacyfilepicker.FileFilter
import com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerActivity
import com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerMainState
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment
import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity
import permissions.PermissionRequester

/** Shared result callback; [kind] selects which screen's handling runs on [target]. */
class ResultHandler(val kind: Int, val target: Any) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = value as PermissionRequester.PermissionResult
                val activity = target as TagEditorActivity
                // Only PermissionGranted saves; every other result counts as refusal, which logs
                // the saveByPermission action and shows the denied message without saving.
                if (result == PermissionRequester.PermissionResult.PermissionGranted) {
                    activity.save()
                } else {
                    Screens.TagEditor.tracker.action("saveByPermission").send()
                    activity.showMessage(R.string.tag_editor_permission_denied)
                }
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val tracks = value as List<TrackItem>
                val fragment = target as GenreMenuDialogFragment
                // z runs before the emptiness check, so it is called even when the list is empty.
                fragment.z()
                val trackIds = tracks.map { it.id }
                // An empty track list opens no dialog; when no dialog host is found, nothing is
                // shown either.
                if (trackIds.isNotEmpty()) {
                    val dialog = AddToPlaylistDialogFragment.newInstance(trackIds)
                    val host = FragmentActivityLookup.findDialogHost(fragment)
                    if (host != null) {
                        val parentFragmentManager = fragment.parentFragmentManager
                        host.showDialog(parentFragmentManager, dialog)
                    }
                }
                Unit
            }
            // Only localTrack changes; the other fields of the state carry over.
            2 -> (value as SelvaBexState).copy(
                localTrack = target as TrackItem,
            )
            3 -> {
                val state = value as LegacyFilePickerMainState
                val activity = target as LegacyFilePickerActivity
                val mode = activity.args.filter
                // An extension filter returns every selected file, possibly none; a directory
                // filter returns the current directory as a one-item list, or does not finish when
                // there is none; any other filter leaves the activity open.
                if (mode is FileFilter.ExtensionFilter) {
                    activity.finishWithResult(state.selectedFiles.toList())
                } else if (mode is FileFilter.DirectoryFilter) {
                    val directory = state.currentDir
                    if (directory != null) {
                        activity.finishWithResult(listOf(directory))
                    }
                }
                Unit
            }
            else -> {
                val success = value as Boolean
                // true picks the added-to-queue text, false the failure text.
                val message = if (success) R.string.toast_added_to_queue else R.string.toast_queue_update_failed
                val fragment = target as PlaylistMenuDialogFragment
                val host = SnackbarHostLookup.find(fragment)
                // Without a snackbar host the message is dropped, but z still runs on the next
                // line.
                host?.showSnackbar(message)
                fragment.z()
                Unit
            }
        }
    }
}
