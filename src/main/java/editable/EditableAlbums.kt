package editable

import app.editable.EditToolbarUpdater
import app.editable.EditableViewModel
import app.editable.EditableViewState

/** An item a list can put in edit mode (an album of the albums list). */
interface EditableItem

/** What applies the list's editable view state to the edit toolbar, under the name the albums list takes it by. */
typealias InfoViewUpdater = EditToolbarUpdater

/**
 * The editable-list contract of the albums view model: [EditableViewModel] with the items the
 * list holds, of which a selection is made.
 */
interface EditableFragmentMixin<TItemId, TItem : EditableItem> : EditableViewModel<TItemId, EditableViewState> {
    /** The items of the list (none while it loads or failed). */
    suspend fun getEditableItems(): List<TItem>
}
