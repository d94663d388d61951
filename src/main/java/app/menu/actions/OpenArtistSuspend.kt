/*
 * Does the same as the album action for the track's artist: a local check, then dismissal, then
 * navigation with shared-axis transitions or a short toast.
 */
package app.menu.actions

import android.widget.Toast
import app.mediadatabase.TrackItem
import app.navigation.FragmentActivityLookup
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.artist.ArtistFragment
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment
import com.dranovel.nomadmusix.ui.menu.AlbumMenuHost
import com.google.android.material.transition.MaterialSharedAxis as h_2

suspend fun TrackMenuDialogFragment.openArtist(track: TrackItem) {
  val hasLocalArtist = viewModel.hasLocalArtist()
  dismiss()
  if (hasLocalArtist) {
    // Keyed by the track's artist field, where the album action uses the album id.
    val fragment = ArtistFragment.newInstance(track.artist)
    val options = AlbumMenuHost.Builder().also {
      it.enterTransition = h_2(0, true)
      it.returnTransition = h_2(0, false)
    }
    val host = FragmentActivityLookup.findNavigator(this)
    host?.navigate(fragment, options)
  } else {
    Toast.makeText(
      requireContext(),
      R.string.cantFindLocalArtist,
      Toast.LENGTH_SHORT
    ).show()
  }
}
