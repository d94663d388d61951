package app.ui.listitems

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import analytics.Screens
import app.mediadatabase.TrackItem
import app.navigation.AlbumMenuHost
import app.navigation.NavigationHosts
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.album.AlbumFragment
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment
import kotlinx.coroutines.launch

/**
 * A menu row's "album". kind 1 (the only one its callers make): target is a
 * PlayerMenuDialogFragment; the playing track's album opens when the library holds it, else a
 * message says it can't be found. Only a local track (TrackItem) has an album to open.
 */
class AlbumClickListener(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        Screens.PlayerMenuScreen.INSTANCE.click("goAlbum").send()
        val fragment = target as PlayerMenuDialogFragment
        val viewModel = fragment.viewModel
        val track = viewModel.config.stateStore.state.track as? TrackItem ?: return
        fragment.lifecycleScope.launch {
            // The lookup completes before the menu closes.
            val hasLocalAlbum = viewModel.hasLocalAlbum()
            val context = fragment.requireContext().applicationContext
            val host = NavigationHosts.find(fragment)
            fragment.prepareForNavigation()
            if (hasLocalAlbum) {
                host?.navigateTo(AlbumFragment.newInstance(track.albumId), AlbumMenuHost.Transitions())
            } else {
                Toast.makeText(context, R.string.cantFindLocalAlbum, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
