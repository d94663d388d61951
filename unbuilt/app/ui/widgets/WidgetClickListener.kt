/*
 * Click listener whose action is chosen by kind. Kind 0 finishes the widget configuration
 * activity, and kind 1 confirms a playlist restore. Any other kind reads a checkbox and dispatches
 * StateReducer(0) when it is checked or GenresLambda(2) when it is not.
 */
package app.ui.widgets

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.dranovel.nomadmusix.ui.playlist.AddTracksToPlaylistFragment
import com.dranovel.nomadmusix.ui.melrebex.PlaylistAskRestoreDialogFragment
import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment
import app.ui.genres.GenresLambda
import playlist.StateReducer

class WidgetClickListener(
    private val fragment: Fragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (fragment as WidgetConfigureFragment).requireActivity().finish()
            }

            1 -> {
                (fragment as PlaylistAskRestoreDialogFragment).confirmRestore()
            }

            else -> {
                // The bare cast smart-casts fragment for the lines below; a fragment or view of
                // another type throws ClassCastException.
                fragment as AddTracksToPlaylistFragment
                val isChecked = (view as CheckBox).isChecked
                if (isChecked) {
                    fragment.viewModel.dispatch(StateReducer(0))
                } else {
                    fragment.viewModel.dispatch(GenresLambda(2))
                }
            }
        }

    }
}
