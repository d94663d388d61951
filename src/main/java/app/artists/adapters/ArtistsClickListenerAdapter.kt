package app.artists.adapters

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import analytics.Screens
import app.playlist.usecases.ImportPlaylistUseCase
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * A menu row's "change cover image". kind 1 (the only one its callers make): target is a
 * PlaylistMenuDialogFragment; it asks for an image, which becomes the playlist's cover.
 */
class ArtistsClickListenerAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        Screens.PlaylistMenuScreen.instance.click("changeCoverImage").log()
        (target as PlaylistMenuDialogFragment).pickCoverImage()
    }

    companion object {
        /**
         * Gives the user playlist [playlistId] the picked image [uri] as its cover; runs in the
         * activity's scope, as the menu closes once the image is picked.
         */
        @JvmStatic
        fun saveCover(activity: FragmentActivity, playlistId: String, uri: Uri) {
            // The playlists' cover use case (it turns down the special playlists).
            val useCase = activity.get<ImportPlaylistUseCase>()
            activity.lifecycleScope.launch { useCase.importPlaylist(playlistId, uri) }
        }
    }
}
