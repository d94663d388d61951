package app.artists.adapters

import android.view.View
import analytics.Screens
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment

/**
 * A menu row's "change cover image". kind 1 (the only one its callers make): target is a
 * PlaylistMenuDialogFragment; it asks for an image, which becomes the playlist's cover.
 */
class ArtistsClickListenerAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        Screens.PlaylistMenuScreen.instance.click("changeCoverImage").log()
        (target as PlaylistMenuDialogFragment).pickCoverImage()
    }
}
