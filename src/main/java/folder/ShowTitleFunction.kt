/*
 * Returns a copy of the folder state with shouldShowTitle set to the captured flag.
 */
package folder

internal class ShowTitleFunction(private val showTitle: Boolean) : Function1<FolderState, FolderState> {
    override fun invoke(state: FolderState): FolderState = state.copy(shouldShowTitle = showTitle)
}
