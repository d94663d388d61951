/*
 * Four state transforms behind one Function1, chosen by id; each branch casts its argument to the
 * state type it expects.
 */
package folder

import albumtag.AlbumTagEditorState
import editdefaults.EditDefaults
import app.folders.FoldersState
import quarodex.QuaroDexState
import app.mediadatabase.Folder

// Several state lambdas in one class; [id] picks which one runs.
internal class FolderCounterFunction(private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            val state = arg as FolderState
            // Each call raises forcedSortCounter by one, so the new state differs even when
            // nothing else changed.
            state.copy(forcedSortCounter = state.forcedSortCounter + 1)
        }
        1 -> {
            val state = arg as FoldersState
            val folders: List<Folder> = state.folders.value
            // A track found in several folders is kept once, at its first place; folders [a,b] and
            // [b,c] give [a,b,c].
            folders.map { it.tracks }.flatten().distinctBy { it.id }
        }
        2 -> {
            val state = arg as AlbumTagEditorState
            state.copy(EditDefaults.firstField, EditDefaults.secondField)
        }
        else -> {
            val state = arg as QuaroDexState
            state.copy(isModified = true)
        }
    }
}
