/*
 * A single Function1 whose behaviour depends on kind. Kind 0 takes a SearchState and returns a
 * copy whose history is target, cast to a list of strings. Any other kind reads the input as a
 * Boolean, picks a plural or singular removal message, shows it through the fragment's message
 * host and dismisses the fragment.
 */
package app.search

import app.ui.common.findMessageHost
import com.dranovel.nomadmusix.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment

class SearchStateFunction(private val kind: Int, private val target: Any?) : Function1<Any?, Any> {
    override fun invoke(input: Any?): Any {
        when (this.kind) {
            0 -> {
                val state = input as SearchState
                return state.copy(searchHistories = this.target as List<String>)
            }
            else -> {
                val isLongClick = input as Boolean
                // true selects the plural "items" text and false the singular "item" text.
                val actionTextRes = when (isLongClick) {
                    true -> R.string.undoable_playlist_remove_1_items
                    else -> R.string.undoable_playlist_remove_1_item
                }
                val fragment: BottomSheetDialogFragment = target as AlbumMenuDialogFragment
                // With no message host the message is skipped, but dismiss() still runs.
                findMessageHost(fragment)?.let { host ->
                    host.showMessage(actionTextRes)
                }
                fragment.dismiss()
                return Unit
            }
        }
    }
}
