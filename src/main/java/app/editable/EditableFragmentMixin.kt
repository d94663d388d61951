/*
 * Runs a multi-select edit mode for a fragment and turns edit-toolbar menu clicks into selection
 * changes or actions on the selected tracks. initializeEditableFragmentMixin must run first,
 * because the lateinit fields it sets are read by every other method. Each time the fragment gets
 * a view lifecycle owner, the view model observes its state through an EditToolbarUpdater bound to
 * this mixin. When that owner goes null, the toolbar is torn down. Each action suspends for the
 * selected items, keeps only TrackItem entries, then acts or shows an empty-selection message, and
 * most of them then leave edit mode.
 */
package app.editable

import android.text.SpannableString
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment
import app.dialogs.ShareIntents
import toolbar.EditToolbar
import toolbar.EditToolbarHolder
import host.BackPressedHandler
import kotlinx.coroutines.launch
import logging.LogRoot
import lookup.FragmentActivityLookup
import messages.MessageHosts
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.playback.TrackListRepository
import app.mediadatabase.TrackItem
import app.playback.flows.AddToPlayingQueueUseCase
import app.playback.flows.PlayActionDispatcher
import app.playback.flows.PlayNextUseCase
import app.playlist.PlaylistName

/**
 * TItemId is the key type held in the selection set, and the view model both exposes state of
 * TViewState and accepts EditableState updates.
 */
open class EditableFragmentMixin<TItemId, TViewState : EditableViewState, TViewModel : EditableViewModel<TItemId, TViewState>>(
) : BackPressedHandler, AddToPlaylistDialogFragment.Listener, PlaylistCreateDialogFragment.Listener,
    KoinComponent {

    /**
     * These are resolved through Koin on first access, not at construction.
     */
    private val playNextController by inject<PlayNextUseCase>()
    private val playLastController by inject<AddToPlayingQueueUseCase>()
    private val playSelectedController by inject<PlayActionDispatcher>()

    fun initializeEditableFragmentMixin(
        fragment: Fragment,
        viewModel: TViewModel,
        editToolbarHolder: EditToolbarHolder,
        tracker: ItemIdCallback?,
    ) {
        this.fragment = fragment
        this.viewModel = viewModel
        this.editToolbarHolder = editToolbarHolder
        this.tracker = tracker
        // launchWhenCreated holds off collecting until the fragment is created. Collecting the
        // owner LiveData as a flow then re-runs this block for every new view and for each
        // teardown.
        fragment.lifecycleScope.launchWhenCreated {
            fragment.viewLifecycleOwnerLiveData.asFlow().collect {
                if (it != null) {
                    viewModel.observeViewState(
                        it,
                        EditToolbarUpdater(this@EditableFragmentMixin)
                    )
                } else {
                    destroyEditToolbar()
                }
            }
        }
    }

    fun getFragment(): Fragment {
        return fragment
    }

    fun getViewModel(): TViewModel {
        return viewModel
    }

    /**
     * Subclasses can override this to give a different menu layout.
     */
    open fun getLayoutResId(): Int {
        return R.layout.edit_toolbar_menu
    }

    /**
     * The toolbar is refreshed only when it is non-null, but the empty-list check below runs
     * either way. For example, with 3 of 10 real items selected, the title uses quantity 3,
     * select-all is shown, deselect-all is hidden and the actions are enabled. With 10 of 10
     * selected, the two select buttons swap. With 0 selected, the actions are disabled.
     */
    open fun updateEditToolbar(
        editToolbar: EditToolbar?,
        viewState: TViewState,
    ) {
        if (editToolbar != null) {
            val selectedItemCount = viewState.selectedItemCount()
            editToolbar.setTitle(
                getFragment().resources.getQuantityString(
                    R.plurals.edit_toolbar_title,
                    selectedItemCount,
                    selectedItemCount
                )
            )
            // With 0 real items and 0 selected this is also true, but that case leaves edit mode
            // right after.
            val isAllSelected =
                (viewState.realItemCount() == viewState.selectedItemCount())
            editToolbar.findMenuItem(R.id.edit_select_all)?.isVisible = !isAllSelected
            editToolbar.findMenuItem(R.id.edit_deselect_all)?.isVisible = isAllSelected
            val enabled = viewState.selectedItemCount() > 0
            // Items that are missing from the inflated menu are skipped, so a layout may leave
            // some of them out.
            for (menuItemId in menuItemIds) {
                val item = editToolbar.findMenuItem(menuItemId) ?: continue
                item.isEnabled = enabled
                if (item.itemId == R.id.delete_files) {
                    // The delete entry switches between the two title fields, so the title
                    // highlights only when there is something to delete.
                    item.title = if (enabled) highlightedTitle else plainTitle
                }
            }
        }
        // This check runs even when editToolbar is null, so edit mode still ends once the list
        // becomes empty.
        if (viewState.realItemCount() <= 0) {
            // Nothing left to edit
            exitEditMode()
        }
    }

    /**
     * The select and deselect cases update state at once. The track actions are launched in the
     * fragment's lifecycleScope, so they are cancelled with the fragment. True is returned for
     * every id, unknown ones included, which marks each click as handled.
     */
    open fun onEditToolbarMenuItemClick(itemId: Int): Boolean {
        when (itemId) {


            R.id.edit_select_all -> {
                tracker?.onItemIdSelected("selectAll")
                // The lambda reads isEditMode from its receiver, the current state, so the edit
                // flag is kept while the selection changes.
                viewModel.updateState { EditableState<TItemId>(viewModel.getAllItemIds(), isEditMode) }
            }


            R.id.edit_deselect_all -> {
                tracker?.onItemIdSelected("deselectAll")
                viewModel.updateState { EditableState<TItemId>(emptySet<TItemId>(), isEditMode) }

            }


            R.id.edit_queue -> {
                getFragment().lifecycleScope.launch {
                    playSelected()
                }
            }


            R.id.tracks_to_the_queue -> {
                getFragment().lifecycleScope.launch {
                    playNext()
                }
            }


            R.id.append_to_the_end_of_the_queue -> {
                getFragment().lifecycleScope.launch {
                    playLast()
                }
            }


            R.id.add_to_playlist -> {
                getFragment().lifecycleScope.launch {
                    addToPlaylist()
                }
            }


            R.id.share_trips -> {
                getFragment().lifecycleScope.launch {
                    shareTracks()
                }
            }


            R.id.delete_files -> {
                getFragment().lifecycleScope.launch {
                    deleteFiles()
                }
            }
        }
        return true
    }


    /**
     * Edit mode stays on while the dialog is open. If no album-menu host is found, nothing is
     * shown and edit mode also stays on.
     */
    private suspend fun addToPlaylist() {
        tracker?.onItemIdSelected("addToPlaylist")
        val tracks = viewModel.awaitSelectedItems().filterIsInstance<TrackItem>()
        val trackIds = tracks.map { it.id }
        if (trackIds.isNotEmpty()) {
            val dialog = AddToPlaylistDialogFragment.newInstance(trackIds)
            val activity = FragmentActivityLookup.findAlbumMenuHost(getFragment())
            activity?.show(
                getFragment().childFragmentManager,
                dialog
            )
        } else {
            MessageHosts.findMessageHost(getFragment())?.showMessage(R.string.cannot_process_empty_selection)
            exitEditMode()
        }
    }


    /**
     * Edit mode ends whether or not the playlist was created.
     */
    override fun onPlaylistCreated(success: Boolean, playlistName: PlaylistName) {
        exitEditMode()
    }


    /**
     * The selected tracks go to the dispatcher as a PlayAll action with no extra argument. Edit
     * mode ends in both branches.
     */
    private suspend fun playSelected() {
        tracker?.onItemIdSelected("playSelected")
        val tracks = viewModel.awaitSelectedItems().filterIsInstance<TrackItem>()
        if (tracks.isNotEmpty()) {
            playSelectedController.handleOpenAction(TrackListRepository.PlayAll, tracks, null)
        } else {
            MessageHosts.findMessageHost(getFragment())?.showMessage(R.string.cannot_process_empty_selection)
        }
        exitEditMode()
    }


    /**
     * The confirmation message is shown only after playNext has returned.
     */
    private suspend fun playNext() {
        tracker?.onItemIdSelected("playNext")
        val tracks = viewModel.awaitSelectedItems().filterIsInstance<TrackItem>()
        if (tracks.isNotEmpty()) {
            playNextController.playNext(tracks)
            MessageHosts.findMessageHost(getFragment())?.showMessage(R.string.toast_playing_next_count)
        } else {
            MessageHosts.findMessageHost(getFragment())?.showMessage(R.string.cannot_process_empty_selection)
        }
        exitEditMode()
    }


    private suspend fun playLast() {
        tracker?.onItemIdSelected("playLast")
        val tracks = viewModel.awaitSelectedItems().filterIsInstance<TrackItem>()
        if (tracks.isNotEmpty()) {
            playLastController.addTracks(tracks)
            MessageHosts.findMessageHost(getFragment())?.showMessage(R.string.toast_added_to_queue)

        } else {
            MessageHosts.findMessageHost(getFragment())?.showMessage(R.string.cannot_process_empty_selection)
        }
        exitEditMode()
    }


    /**
     * If the fragment is detached and has no activity, sharing is skipped quietly, but edit mode
     * still ends.
     */
    private suspend fun shareTracks() {
        tracker?.onItemIdSelected("shareTracks")
        val tracks = viewModel.awaitSelectedItems().filterIsInstance<TrackItem>()
        if (tracks.isEmpty()) {
            MessageHosts.findMessageHost(getFragment())?.showMessage(R.string.cannot_process_empty_selection)
        } else {
            val activity = getFragment().activity
            if (activity != null) {
                ShareIntents.shareTracks(activity, tracks)
            }
        }
        exitEditMode()
    }


    /**
     * An empty selection ends edit mode here. Otherwise the result goes to an EditResultHandler
     * wrapping this mixin, and this method does not leave edit mode itself.
     */
    private suspend fun deleteFiles() {
        tracker?.onItemIdSelected("deleteFiles")
        val tracks = viewModel.awaitSelectedItems().filterIsInstance<TrackItem>()
        if (tracks.isEmpty()) {
            MessageHosts.findMessageHost(getFragment())?.showMessage(R.string.cannot_process_empty_selection)
            exitEditMode()
            return
        }
        // Deletion runs only when the host activity is a MainActivity; otherwise nothing happens.
        val mainActivity = getFragment().activity as? MainActivity
        if (mainActivity != null) {
            mainActivity.trackDeleter.deleteTracks(
                tracks, EditResultHandler(
                    this
                ) as (app.dialogs.DeleteLocalTracksFeature.DeleteResult) -> Unit
            )
        }
    }


    /**
     * While in edit mode, back leaves edit mode and consumes the press. Otherwise false lets the
     * host handle it.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.isEditMode()) {
            exitEditMode()
            return true
        }
        return false
    }


    /**
     * For example, an initialItemId of 5 starts with selection {5}, and null starts with an empty
     * selection.
     */
    open fun enterEditMode(initialItemId: TItemId?) {
        LogRoot.logger.debug("enterEditMode")
        tracker?.onItemIdSelected("enter")
        val selection = if (initialItemId != null) setOf(initialItemId) else emptySet()
        // Unlike select-all, this sets the edit flag to true outright.
        viewModel.updateState { EditableState<TItemId>(selection, true) }
    }


    fun exitEditMode() {
        LogRoot.logger.debug("exitEditMode")
        tracker?.onItemIdSelected("exit")
        viewModel.updateState { EditableState<TItemId>(emptySet<TItemId>(), false) }
    }


    /**
     * For example, toggling 2 on {1, 2} gives {1}, and toggling 3 gives {1, 2, 3}. The current
     * edit flag is kept.
     */
    fun toggleSelection(itemId: TItemId) {
        tracker?.onItemIdSelected("toggleSelection")
        viewModel.updateState {
            EditableState<TItemId>(if (itemId in selectedItemIds) selectedItemIds - itemId else selectedItemIds + itemId, isEditMode)
        }
    }


    fun destroyEditToolbar() {
        // The null check makes repeated calls harmless, since the holder is cleared only once per
        // toolbar.
        if (editToolbar != null) {
            LogRoot.logger.debug("destroyEditToolbar")
            editToolbarHolder.setEditToolbar(null)
            editToolbar = null
        }
    }


    /**
     * Only a false value acts. A true value does not enter edit mode; that happens only through
     * enterEditMode.
     */
    override fun onEditingChanged(isEditing: Boolean) {
        if (!isEditing) {
            exitEditMode()
        }
    }



    /**
     * Reading these before initializeEditableFragmentMixin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: Fragment
    private lateinit var viewModel: TViewModel
    lateinit var editToolbarHolder: EditToolbarHolder
    @JvmField var editToolbar: EditToolbar? = null
    @JvmField var tracker: ItemIdCallback? = null

    /**
     * Both are null until assigned from outside this class, and updateEditToolbar assigns
     * whichever one applies as the delete item's title.
     */
    @JvmField var plainTitle: CharSequence? = null
    @JvmField var highlightedTitle: SpannableString? = null

    /**
     * This is created once per mixin and routes toolbar clicks back to this instance.
     */
    @JvmField val listener = MenuItemClickListener(this)

    companion object {
        /*
         * The toolbar's suspending actions, in the static form their continuations
         * (app.editable.*Continuation) call them: the mixin first, then the continuation.
         */
        @JvmStatic
        suspend fun addSelectedToPlayingQueue(mixin: EditableFragmentMixin<*, *, *>) = mixin.playLast()

        @JvmStatic
        suspend fun addToPlaylist(mixin: EditableFragmentMixin<*, *, *>) = mixin.addToPlaylist()

        @JvmStatic
        suspend fun deleteFiles(mixin: EditableFragmentMixin<*, *, *>) = mixin.deleteFiles()

        @JvmStatic
        suspend fun playSelected(mixin: EditableFragmentMixin<*, *, *>) = mixin.playSelected()

        @JvmStatic
        suspend fun playSelectedNext(mixin: EditableFragmentMixin<*, *, *>) = mixin.playNext()

        @JvmStatic
        suspend fun shareTracks(mixin: EditableFragmentMixin<*, *, *>) = mixin.shareTracks()

        // These are the actions that are enabled or disabled by the selection count. The
        // select-all and deselect-all items are left out because they are shown or hidden instead.
        private val menuItemIds =
            arrayOf(
                R.id.tracks_to_the_queue,
                R.id.append_to_the_end_of_the_queue,
                R.id.edit_queue,
                R.id.add_to_playlist,
                R.id.share_trips,
                R.id.delete_files
            )
    }

}
