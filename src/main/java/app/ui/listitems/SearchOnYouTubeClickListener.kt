package app.ui.listitems

import android.view.View
import analytics.Screens
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment
import com.dranovel.nomadmusix.ui.youtubesearchdialog.YouTubeSearchDialogFragment

/**
 * A menu row's "search on YouTube". kind 1 (the only one its callers make): target is a
 * PlayerMenuDialogFragment; the menu closes and the search dialog opens on the playing track (its
 * rows search by the track, its artist or its album).
 */
class SearchOnYouTubeClickListener(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        Screens.PlayerMenuScreen.INSTANCE.click("searchOnYouTube").send()
        val fragment = target as PlayerMenuDialogFragment
        val track = fragment.viewModel.config.stateStore.state.track ?: return
        val fragmentManager = fragment.parentFragmentManager
        fragment.dismiss()
        YouTubeSearchDialogFragment.companion.newInstance(track.id).show(fragmentManager, "youTubeSearch")
    }
}
