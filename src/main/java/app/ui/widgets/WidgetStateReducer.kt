/*
 * Reducer that does one of two jobs chosen by kind, with the payload cast to match. Kind 0 returns
 * a copy of a WidgetConfigureState whose controls type is the payload. Any other kind takes a
 * PlaylistsState and the PlaylistsFragment as payload. It builds a sort order dialog from the
 * current sort order and the total-duration option, then shows it.
 */
package app.ui.widgets

import app.mediadatabase.PlaylistSortOrders
import menus.handlers.CustomDisplayOption
import app.util.findAlbumMenuHost
import app.widget.ControlsType
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment
import playlists.PlaylistsState

class WidgetStateReducer(val kind: Int, val payloadValue: Any?) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (kind) {
            0 -> {
                val state = p1 as WidgetConfigureState
                state.copy(controlsType = payloadValue as ControlsType)
            }
            else -> {
                val state = p1 as PlaylistsState
                val fragment = payloadValue as PlaylistsFragment
                val dialogFragment = SortOrderDialogFragment.COMPANION.newInstance(
                    state.sortOrder,
                    PlaylistSortOrders.fields,
                    listOf(
                        CustomDisplayOption(
                            "showTotalDuration", R.string.sortOrderDisplayOption_totalDuration,
                            state.totalDurationShown
                        )
                    ),
                )
                // When no album menu host is found, no dialog is shown and the reducer returns
                // null.
                fragment.findAlbumMenuHost()?.let {
                    it.show(fragment.childFragmentManager, dialogFragment)
                }
            }
        }
    }
}
