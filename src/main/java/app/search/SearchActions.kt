package app.search

import androidx.lifecycle.LifecycleOwner
import app.editable.EditToolbarUpdater
import app.mediadatabase.Track

/** What the search screen's edit mode asks of the search view model. */
interface SearchActions {
    fun hasPermission(): Boolean

    fun onRefresh()

    fun onClearSearch()

    fun onPlayAll()

    /** The tracks of the items selected in the active edit mode. */
    suspend fun getSelectedTracks(): List<Track>

    /** Selects the item if unselected, else unselects it. */
    fun onItemClick(itemId: Any)

    /** Tells listener the edit toolbar's state while lifecycleOwner is started. */
    fun collectWhenStarted(lifecycleOwner: LifecycleOwner, listener: EditToolbarUpdater)

    /** Enters the edit mode of tab's item type, with selectedIds (one id, or none) selected. */
    fun selectTab(tab: EditModeType, selectedIds: Any?)

    fun enterEditMode(id: Long?)
}
