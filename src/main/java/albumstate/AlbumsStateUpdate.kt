package albumstate

import albums.AlbumsState
import com.dranovel.nomadmusix.prefs.ListType

/**
 * A change of the albums tab's state. Kind 1 (the list-type button's, the one its caller makes):
 * the other list type (rows or grid), with the list marked as changing until it has switched.
 */
internal class AlbumsStateUpdate(private val kind: Int) : (AlbumsState) -> AlbumsState {
    override fun invoke(state: AlbumsState): AlbumsState = when (kind) {
        1 -> state.copy(
            listType = if (ListType.resolve(state.listType) == ListType.List) ListType.Grid else ListType.List,
            isChangingList = true,
        )
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
