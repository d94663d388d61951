/*
 * Opens a track's album from the track menu. The view model first reports whether the album exists
 * locally. The dialog is then dismissed, and the code either navigates to an album fragment with
 * shared-axis transitions or shows a short toast. The class wraps this as a suspend function of a
 * coroutine scope.
 */
package app.menu.actions

import android.widget.Toast
import app.mediadatabase.TrackItem
import app.navigation.FragmentActivityLookup
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.album.AlbumFragment
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment
import com.dranovel.nomadmusix.ui.menu.AlbumMenuHost
import com.google.android.material.transition.MaterialSharedAxis as h_2

suspend fun TrackMenuDialogFragment.openAlbum(track: TrackItem) {
  // Awaited before dismissing, so the dialog stays open until the check returns.
  val hasLocalAlbum = viewModel.hasLocalAlbum()
  dismiss()
  if (hasLocalAlbum) {
    val fragment = AlbumFragment.newInstance(track.albumId())
    val options = AlbumMenuHost.Builder().also {
      it.enterTransition = h_2(0, true)
      it.returnTransition = h_2(0, false)
    }
    val host = FragmentActivityLookup.findNavigator(this)
    // With no navigator found, nothing is shown.
    host?.navigate(fragment, options)
  } else {
    Toast.makeText(
      requireContext(),
      R.string.cantFindLocalAlbum,
      Toast.LENGTH_SHORT
    ).show()
  }
}

/** The track menu's "album" as the coroutine NavigationClickListener launches: [openAlbum] of [track]. */
class OpenAlbumSuspend(
  private val fragment: TrackMenuDialogFragment,
  private val track: TrackItem,
  // The decompiled caller passes the coroutine's completion (null); the task does not keep it.
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.openAlbum(track)
}
