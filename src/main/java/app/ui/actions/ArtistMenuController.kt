/*
 * For kind 0 the receiver must be an EpoxyController and the target the ArtistMenuDialogFragment.
 * Models are added in a fixed order: top space, four action rows, an optional search section, a
 * separator with the delete row, then bottom space. Each row's click calls one request method on
 * that fragment, so the menu itself only forwards taps. Any other kind casts the target to a
 * Result of artists and returns the copied state. If the kind and the argument types do not match,
 * the cast throws ClassCastException.
 */
package app.ui.actions

import app.artists.ui.ArtistsState
import app.result.Result
import app.ui.listitems.ArtistMenuItemModel_
import app.ui.listitems.ArtistMenuSeparatorModel
import app.ui.listitems.SpaceModel_
import com.airbnb.epoxy.EpoxyController
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment

/** Kind 0 builds the artist menu models; any other kind replaces the first field of an [ArtistsState]. */
class ArtistMenuController(val kind: Int, val target: Any?) : (Any?) -> Any? {

  override fun invoke(receiver: Any?): Any? {
    when (kind) {
      0 -> {
        // Both casts run before any model is added, so a wrong receiver or target fails without
        // leaving a half-built menu.
        val controller = receiver as EpoxyController
        val fragment = target as ArtistMenuDialogFragment

        // --- 1. Top Space ---
        controller.add(
          SpaceModel_()
            .id("topSpace")
            .height(R.dimen.track_context_menu_space_height)
        )

        // --- 2. Actions ---
        // Play All
        controller.add(
          ArtistMenuItemModel_()
            .id("playAll")
            .titleRes(R.string.artistMenu_playAll)
            .iconRes(R.drawable.ic_play_24dp)
            .onClick { fragment.playArtist() }
        )

        // Play Next / Queue
        controller.add(
          ArtistMenuItemModel_()
            .id("playNext")
            .titleRes(R.string.artistMenu_playAfterCurrent)
            .iconRes(R.drawable.ic_playlist_play_next_24dp)
            .onClick { fragment.requestPlayNextInternal() }
        )

        // The queue and playlist rows reuse the track menu's string resources but keep their own
        // ids.
        controller.add(
          ArtistMenuItemModel_()
            .id("addToPlayingQueue")
            .titleRes(R.string.trackMenu_addToPlayingQueue)
            .iconRes(R.drawable.ic_playlist_add_24dp)
            .onClick { fragment.requestAddToPlayingQueueInternal() }
        )

        controller.add(
          ArtistMenuItemModel_()
            .id("addToPlaylist")
            .titleRes(R.string.trackMenu_addToPlaylist)
            .iconRes(R.drawable.ic_playlist_plus_24dp)
            .onClick { fragment.requestAddToPlaylistInternal() }
        )

        // --- 3. Search Section ---
        val artistName = fragment.artistName
        // isNullOrBlank skips this section for null, empty and whitespace-only names such as " ",
        // so the YouTube row is offered only when there is a usable name.
        if (!artistName.isNullOrBlank()) {
          // Ids must stay distinct within one build, which is why this separator and the delete
          // separator use different ids.
          controller.add(ArtistMenuSeparatorModel().id("separator"))

          controller.add(
            ArtistMenuItemModel_()
              .id("searchOnYouTube")
              .titleRes(R.string.artistMenu_searchOnYouTube)
              .iconRes(R.drawable.ic_youtube_24dp)
              .onClick { fragment.requestSearchOnYouTubeInternal() }
          )
        }

        // --- 4. Destructive Actions ---
        controller.add(ArtistMenuSeparatorModel().id("deleteSeparator"))

        // Only this row hides its divider, since just the bottom space follows it.
        controller.add(
          ArtistMenuItemModel_()
            .id("deleteFilesFromDevice")
            .titleRes(R.string.artistMenu_deleteFromDevice)
            .iconRes(R.drawable.ic_trash_can_outline_24dp)
            .hideDivider()
            .onClick { fragment.requestDeleteFromDeviceInternal() }
        )

        // --- 5. Bottom Space ---
        controller.add(
          SpaceModel_()
            .id("bottomSpace")
            .height(R.dimen.track_context_menu_space_height)
        )
        return Unit
      }
      else -> return (receiver as ArtistsState).copy(target as Result<List<app.mediadatabase.Artist>, Throwable>)
    }
  }
}
