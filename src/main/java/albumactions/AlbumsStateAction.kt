package albumactions

import albums.AlbumsState
import com.dranovel.nomadmusix.prefs.UserCustomPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * What the albums tab does with its state after a change. Kind 1 (the list-type button's, the one
 * its caller makes): the list type chosen is kept as the albums' list type.
 */
internal class AlbumsStateAction(
    private val kind: Int,
    private val viewModel: Any?,
) : (AlbumsState) -> Unit, KoinComponent {
    override fun invoke(state: AlbumsState) {
        when (kind) {
            1 -> get<UserCustomPreferences>().albumsListType = state.listType
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
