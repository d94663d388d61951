package folder

import app.mediadatabase.Folder
import app.search.SearchState

// Several state lambdas in one class; [id] picks which one runs.
internal class FolderIdsFunction(private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            val state = arg as FolderState
            // A null folder gives an empty id set.
            val folder: Folder? = state.folderResultFlow.value
            (folder?.tracks ?: emptyList()).map { it.id }.toSet()
        }
        else -> {
            val state = arg as SearchState
            // Only the selection is cleared.
            state.copy(selectedItemIds = emptySet())
        }
    }
}
