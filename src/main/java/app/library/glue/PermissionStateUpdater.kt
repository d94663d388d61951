/*
 * State reducer that copies the state with a new hasPermission value, null included.
 */
package app.library.glue

internal class PermissionStateUpdater(
    private val hasPermission: Boolean?
) : (LibraryTabBaseState) -> LibraryTabBaseState {
    override fun invoke(state: LibraryTabBaseState): LibraryTabBaseState = state.copy(
        hasPermission = hasPermission
    )
}
