/*
 * Dispatches state updates for several view models on a selector. Every branch but the first
 * returns a changed copy of the given state.
 */
package app.menu.actions

import android.net.Uri
import app.editable.EditableState
import app.folders.FoldersViewModel
import app.folders.FoldersState
import app.quarodex.QuaroDexState
import app.quarodex.QuaroDexViewModel
import app.settings2.LibraryTab
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogViewModel
import albumtag.state.AlbumTagEditorState
import albumtag.state.AlbumTagEditorViewModel
import folder.FolderState
import kotlinx.coroutines.launch
import app.result.Result

class ViewModelStateLambda(private val selector: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val state = p1 as TrackMenuDialogState
            val companion = TrackMenuDialogViewModel.Companion
            val viewModel = captured as TrackMenuDialogViewModel
            // Returns Unit at once. The favorite change runs later in the view model's scope and
            // takes its direction from this state.
            viewModel.viewModelScope.launch { viewModel.toggleFavorite(state) }
            Unit
        }
        1 -> {
            val state = p1 as FolderState
            state.copy(folderResult = captured as Result<app.mediadatabase.Folder, Throwable>)
        }
        2 -> {
            val state = p1 as FoldersState
            val companion = FoldersViewModel.Companion
            val editableState = EditableState<String>(state.selectedItemIds, state.isEditMode)
            // The captured transform must return EditableState<String>. Its selection and edit
            // mode are copied back.
            val updatedState = (captured as (Any?) -> Any?).invoke(editableState) as EditableState<String>
            state.copy(isEditMode = updatedState.isEditMode, selectedItemIds = updatedState.selectedItemIds)
        }
        3 -> {
            val state = p1 as QuaroDexState
            val companion = QuaroDexViewModel.Companion
            // Toggles the tab: {A, B} with B gives {A}, and with C gives {A, B, C}. isModified
            // becomes true either way.
            val filteredList = state.visibleTabs.toMutableSet().apply { if (!remove(captured as LibraryTab)) add(captured) }
            state.copy(visibleTabs = filteredList, isModified = true)
        }
        else -> {
            // Any selector other than 0 to 3 lands here.
            val state = p1 as AlbumTagEditorState
            val companion = AlbumTagEditorViewModel.Companion
            state.copy(isDirty = true, artworkToOverride = captured as Uri)
        }
    }
}
