package com.dranovel.nomadmusix.ui.melrebex

import actions.FragmentAction
import android.os.Build
import com.dranovel.nomadmusix.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import app.cast.ChromecastPlayerState as PlayerSnapshot
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment
import app.playlist.PlaylistKind as CreatePlaylistResult
import fragmentext.findNavigator
import kotlinx.coroutines.launch
import app.dialogs.NoOpClickListener as ClickListener
import app.dialogs.ButtonClickListener as FragmentClickListener
import navigation.Navigator
import permissions.PermissionChecks
import app.player.PlayerViewState
import tasks.AddToPlaylistTask

/**
 * Callbacks for the playlist preferences screen (kind 0), the player view state (kind 1)
 * and the playlist create dialog (any other kind); [target] is the object the callback works on.
 */
class MelreBexCallback(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any?> {
    /**
     * Input and target types depend on kind; a mismatch throws ClassCastException at the casts.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = input as MelreBexState
                // While the state is busy, no dialog is shown and no permission is requested.
                if (state.isBusy) {
                    return Unit
                }
                val fragment = target as PlaylistPreferencesFragment
                // With no restored playlists, only this dialog is shown; its positive button goes
                // to FragmentClickListener(1, fragment).
                if (state.restoredPlaylists == null) {
                    val builder = MaterialAlertDialogBuilder(fragment.requireContext())
                    builder.setTitle(R.string.melrebex_restore_dialog_title)
                    builder.setMessage(R.string.melrebex_restore_dialog_message)
                    builder.setPositiveButton(R.string.ok, FragmentClickListener(1, fragment))
                    builder.setNegativeButton(R.string.cancel, ClickListener(1))
                    builder.create().show()
                } else if (Build.VERSION.SDK_INT < 33) {
                    // Storage read permission is only requested below Android 13
                    val context = fragment.requireContext()
                    // proceedAfterPermission runs directly only when the permission is already
                    // granted.
                    if (!PermissionChecks.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE")) {
                        fragment.readPermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE")
                    } else {
                        fragment.proceedAfterPermission()
                    }
                } else {
                    fragment.proceedAfterPermission()
                }
                Unit
            }
            1 -> {
                val state = input as PlayerViewState
                // Returns a new PlayerViewState in which only playbackState comes from the
                // snapshot.
                state.copy(playbackState = (target as PlayerSnapshot).playbackState)
            }
            else -> {
                val result = input as CreatePlaylistResult
                val fragment = target as PlaylistCreateDialogFragment
                if (result is CreatePlaylistResult.IdKind) {
                    // With track ids, the tracks are added to the new playlist and the dialog is
                    // not dismissed here; without them, the dialog closes and a new playlist opens.
                    if (fragment.pendingTracks != null) {
                        val viewModel = fragment.viewModel
                        val trackIds = fragment.pendingTracks!!
                        val onAdded = FragmentAction(1, fragment)
                        val playlistId = result.id
                        // The add runs in the view model's scope, not the fragment's.
                        viewModel.viewModelScope.launch(
                            block = AddToPlaylistTask(viewModel, playlistId, trackIds, onAdded),
                        )
                    } else {
                        fragment.dismiss()
                        val playlistFragment = PlaylistFragment.newInstance(result.id, 0)
                        val options = Navigator.Options()
                        options.forwardTransition = MaterialSharedAxis(0, true)
                        // Forward transition for the push, backward for the return.
                        options.backwardTransition = MaterialSharedAxis(0, false)
                        // Only a created playlist opens: a renamed one stays on the screen it was
                        // renamed from (or the dialog is dismissed with no navigator found).
                        if (fragment.playlistName == null) fragment.findNavigator()?.navigate(playlistFragment, options)
                    }
                } else {
                    // Any result other than Success goes to handleFailure.
                    fragment.showResult(result)
                }
                Unit
            }
        }
    }
}
