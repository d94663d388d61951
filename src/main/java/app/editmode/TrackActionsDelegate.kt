/*
 * Routes edit-mode actions on a selection of tracks to the play-now, play-next, queue, playlist,
 * share and delete handlers, and then leaves edit mode. attach binds a fragment and view model
 * once, registers this delegate with the fragment, and starts two lifecycle-scoped coroutines: one
 * sets up the view-state subscription, and one leaves edit mode when the state says it has ended.
 * Each action reports its name to the tracks listener and pulls the selection through
 * viewModel.runAction(). When that selection is empty, the action shows the empty-selection
 * message instead. attach must run before any action, because the actions read the fragment and
 * view model that attach assigns.
 */
package app.editmode

import android.text.SpannableString

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment
import com.dranovel.nomadmusix.ui.tracks.TracksFragment

import app.dialogs.ShareIntents
import app.playback.TrackListRepository
import app.playback.flows.AddToPlayingQueueUseCase
import app.playback.flows.PlayActionDispatcher
import app.playback.flows.PlayNextUseCase

import app.editmode.EditMenuClickListener
import toolbar.EditToolbar as EditModeSelectionState
import fragmenthost.FragmentActivityLookup
import logging.LogRoot
import messages.AlbumTagEditorLookup

import kotlinx.coroutines.flow.distinctUntilChangedBy

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class TrackActionsDelegate<
    TItemId : Any,
    TViewState : EditModeViewState,
    TViewModel : EditModeDelegate<TItemId, TViewState>,
    >() : EditModeFeature<TItemId, TViewState, TViewModel>(), KoinComponent {

    /**
     * Koin resolves these handlers lazily, on first use, not at construction.
     */
    private val playNextHandler: PlayNextUseCase by inject()

    private val playLastHandler: AddToPlayingQueueUseCase by inject()

    private val playAllHandler: PlayActionDispatcher by inject()

    val editMenuResId: Int = R.layout.edit_mode_tracks_menu

    val fragmentRef: androidx.fragment.app.Fragment
        get() = fragment

    val viewModelRef: TViewModel
        get() = viewModel

    private var selectionListener: EditMenuClickListener? = null
    /**
     * Set on the first attach and never cleared here, so one delegate serves one fragment for its
     * whole life.
     */
    private var attached: Boolean = false



    fun attach(
        fragment: BaseAppFragment<*>,
        viewModel: TViewModel,
        selectionListener: EditMenuClickListener?,
        tracksListener: EditModeFeature.ActionListener?,
    ) {
        // A repeated attach returns early, so the first fragment, view model and listeners stay
        // bound.
        if (attached) return
        attached = true

        this.fragment = fragment
        this.viewModel = viewModel
        this.selectionListener = selectionListener
        this.tracksListener = tracksListener

        (fragment as EditModeCallbacks).bindFeature(this)
        // The edit toolbar follows the view state for each of the fragment's views.
        fragment.lifecycleScope.launchWhenCreated { SetupViewStateSubscription(this@TrackActionsDelegate) }

        // Only emissions whose selectedCount differs from the previous one reach collect. A state
        // that drops edit mode while the count stays the same (for example 3 to 3) is not seen
        // here.
        fragment.lifecycleScope.launchWhenStarted {
            viewModel.stateFlow
                .distinctUntilChangedBy { it.selectedCount }
                .collect { state ->
                    if (!state.isInEditMode) {
                        exitEditMode()
                    }
                }
        }
    }

    suspend fun playSelected() {
        tracksListener?.onAction("playSelected")
        // The returned entries are handed straight to the play-all dispatcher.
        val playEntries = viewModel.runAction()
        if (playEntries.isEmpty()) {
            AlbumTagEditorLookup.find(fragment)?.let { view ->
                view.showMessage(R.string.cannot_process_empty_selection)
            }
        } else {
            playAllHandler.handleOpenAction(TrackListRepository.PlayAll, playEntries, null)
        }
        // Edit mode is left in both branches, whether or not anything was played.
        exitEditMode()
    }

    suspend fun playNext() {
        tracksListener?.onAction("playNext")
        val playNextEntries = viewModel.runAction()
        if (playNextEntries.isNotEmpty()) {
            playNextHandler.playNext(playNextEntries)
            AlbumTagEditorLookup.find(fragment)?.let { view ->
                view.showMessage(R.string.toast_playing_next_count)
            }
        } else {
            AlbumTagEditorLookup.find(fragment)?.let { view ->
                view.showMessage(R.string.cannot_process_empty_selection)
            }
        }
        exitEditMode()
    }

    suspend fun playLast() {
        tracksListener?.onAction("playLast")
        val entries = viewModel.runAction()
        if (entries.isNotEmpty()) {
            playLastHandler.addTracks(entries)
            val view = AlbumTagEditorLookup.find(fragment)
            if (view != null) {
                view.showMessage(R.string.toast_added_to_queue)
            }
        } else {
            AlbumTagEditorLookup.find(fragment)?.let { view ->
                view.showMessage(R.string.cannot_process_empty_selection)
            }
        }
        exitEditMode()
    }

    suspend fun addToPlaylist() {
        tracksListener?.onAction("addToPlaylist")
        val selection = viewModel.runAction()
        // The playlist dialog takes only the ids of the selected entries.
        val mapped = selection.map { it.id }
        if (mapped.isNotEmpty()) {
            val dialog =
                AddToPlaylistDialogFragment.newInstance(mapped)
            // If no menu host is found, no dialog is shown and edit mode stays on.
            FragmentActivityLookup.findAlbumMenuHost(fragment)?.show(fragment.childFragmentManager, dialog)
        } else {
            AlbumTagEditorLookup.find(fragment)?.let { view ->
                view.showMessage(R.string.cannot_process_empty_selection)
            }
            // Edit mode is left only on an empty selection. With a non-empty selection it stays on
            // while the dialog is open.
            exitEditMode()
        }
    }

    suspend fun shareTracks() {
        tracksListener?.onAction("shareTracks")
        val selection = viewModel.runAction()
        if (selection.isEmpty()) {
            AlbumTagEditorLookup.find(fragment)?.let { view ->
                view.showMessage(R.string.cannot_process_empty_selection)
            }
        } else {
            val activity = fragment.activity
            // Without an attached activity nothing is shared, but edit mode is still left below.
            if (activity != null) {
                ShareIntents.shareTracks(activity, selection)
            }
        }
        exitEditMode()
    }

    suspend fun deleteFiles() {
        tracksListener?.onAction("deleteFiles")
        val entries = viewModel.runAction()
        // If the activity is not a MainActivity, nothing is deleted and edit mode stays on.
        if (entries.isNotEmpty()) {
            (this.fragment.activity as? MainActivity)?.let { activity ->
                activity.trackDeleter.delete(entries) {
                    // Edit mode is left from the deleter's callback, not right after the delete
                    // call, so it ends only when the deleter invokes that callback.
                    exitEditMode()
                }
            }
        } else {
            AlbumTagEditorLookup.find(fragment)?.let { view ->
                view.showMessage(R.string.cannot_process_empty_selection)
            }
            exitEditMode()
        }
    }

    fun exitEditMode() {
        LogRoot.root.debug("exitEditMode")
        // The listener hears "exit" before the view model changes state.
        tracksListener?.onAction("exit")
        viewModel.exitEditMode()
    }

    fun toggleSelection(itemId: TItemId) {
        tracksListener?.onAction("toggleSelection")
        viewModel.toggleItem(itemId)
    }

    /** toggleSelection, under the name the tracks tab's row tap (app.tracks.TrackClickHandler) calls. */
    fun toggle(itemId: TItemId) = toggleSelection(itemId)

    companion object {
        // These six menu ids live on the companion, so they are shared by every delegate instance.
        val menuIds: Array<Int> = arrayOf(
            R.id.playNextMenuItem,
            R.id.nav_show_menu,
            R.id.addToPlaylistMenuItem,
            R.id.play_selected,
            R.id.shareMenuItem,
            R.id.deleteFilesMenuItem,
        )
    }
}
