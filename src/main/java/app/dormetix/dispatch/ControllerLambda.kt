/*
 * Acts as a one-argument function whose behaviour is chosen by kind, with the captured target cast
 * to whatever that branch needs. Kind 0 takes a work request id from the save dialog, starts the
 * result activity and may show an ad. Kinds 1 and 2 return a player or track state copied with the
 * target swapped in. Every other kind fills an Epoxy controller with the album menu sheet. Only
 * kinds 1 and 2 return a value; the rest return Unit.
 */
package app.dormetix.dispatch

import android.content.Intent
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.musicplayer.MusicPlayerState
import com.dranovel.nomadmusix.musicplayer.ObservableState
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity
import com.dranovel.nomadmusix.ui.dormetix.DormeTixSaveDialogFragment
import com.dranovel.nomadmusix.ui.dormetix.result.DormeTixResultActivity
import analytics.Screens
import app.player.TrackState
import app.ui.listitems.AlbumControlsListener
import app.ui.listitems.ItemControlsListener
import app.ui.listitems.MenuItemModel
import app.ui.listitems.SeparatorModel
import app.ui.listitems.SpaceModel
import app.ui.menu.ActionClickListener
import app.folders.FoldersClickListener
import app.menu.actions.EditMenuClickListener
import app.menu.actions.DetailsArtworkClickListener
import app.menu.actions.ShareDeleteClickListener
import app.mediadatabase.Track

class ControllerLambda(private val kind: Int, private val target: Any) : (Any?) -> Any? {
    /**
     * The casts are not checked against kind, so pairing a kind with the wrong argument or target
     * type throws ClassCastException when the function is invoked.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val value = obj as String
                kc.a_2.a.a("workRequestId: $value")
                val fragment = target as DormeTixSaveDialogFragment
                // The id reaches the result screen under the extra key "workRequestId", so the
                // receiving activity must read exactly that key.
                val intent = Intent(fragment.requireContext(), DormeTixResultActivity::class.java).apply {
                    putExtra("workRequestId", value)
                }
                fragment.z()
                // The result activity is started before the ad check, so the ad is tried only
                // after navigation has been requested.
                fragment.startActivity(intent)
                // The ad slot is tried only when the host is an DormeTixActivity. The event is
                // sent only if show reports that the ad was displayed.
                val ad = fragment.getActivity() as? DormeTixActivity
                if (ad != null) {
                    val ads = ad.fsiAdSlot
                    if (ads.showAdIfAvailable(ad)) {
                        Screens.DormeTixScreen.instance.shown("fsiAd").send()
                    }
                }
            }
            1 -> {
                // Kind 1 returns a new state whose playbackInfo is the target; the state passed in
                // is left as it was.
                val state = obj as MusicPlayerState
                return state.copy(playbackInfo = target as ObservableState)
            }
            2 -> {
                // Kind 2 follows the same pattern for a TrackState, putting the target in as
                // updatedSong.
                val state = obj as TrackState
                return state.copy(updatedSong = target as Track)
            }
            else -> {
                // Any other kind builds the album menu sheet. Rows appear in the order they are
                // added: top space, four queue and playlist actions, a separator, search and tag
                // editing, a second separator, delete, then bottom space.
                val builder = obj as com.airbnb.epoxy.EpoxyController
                val fragment = target as AlbumMenuDialogFragment
                // Epoxy tells models apart by id, so every id in this build is distinct, and a new
                // row needs an id of its own.
                builder.add(SpaceModel().apply {
                    id("topSpace")
                    heightRes(R.dimen.menu_sheet_space_height)
                })
                builder.add(MenuItemModel().apply {
                    id("playAll")
                    title(R.string.menu_play_all)
                    icon(R.drawable.ic_play)
                    onClick(ActionClickListener(fragment, 2))
                })
                builder.add(MenuItemModel().apply {
                    id("playNext")
                    title(R.string.menu_play_next)
                    icon(R.drawable.ic_menu_play_next)
                    onClick(AlbumControlsListener(5, fragment))
                })
                builder.add(MenuItemModel().apply {
                    id("addToPlayingQueue")
                    title(R.string.menu_add_to_queue)
                    icon(R.drawable.ic_menu_add_to_queue)
                    onClick(ItemControlsListener(4, fragment))
                })
                builder.add(MenuItemModel().apply {
                    id("addToPlaylist")
                    title(R.string.menu_add_to_playlist)
                    icon(R.drawable.ic_menu_add_to_playlist)
                    onClick(FoldersClickListener(3, fragment))
                })
                builder.add(SeparatorModel().apply { id("separator") })
                builder.add(MenuItemModel().apply {
                    id("searchOnYouTube")
                    title(R.string.menu_search_youtube)
                    icon(R.drawable.ic_menu_youtube)
                    onClick(EditMenuClickListener(4, fragment))
                })
                builder.add(MenuItemModel().apply {
                    id("editAlbumTag")
                    title(R.string.menu_edit_album_tags)
                    icon(R.drawable.ic_menu_edit)
                    onClick(DetailsArtworkClickListener(2, fragment))
                })
                builder.add(SeparatorModel().apply { id("deleteSeparator") })
                builder.add(MenuItemModel().apply {
                    id("deleteFilesFromDevice")
                    title(R.string.menu_delete_from_device)
                    icon(R.drawable.ic_menu_delete)
                    // Only the delete row is marked destructive, and it sits on its own after the
                    // second separator.
                    destructive()
                    onClick(ShareDeleteClickListener(4, fragment))
                })
                builder.add(SpaceModel().apply {
                    id("bottomSpace")
                    heightRes(R.dimen.menu_sheet_space_height)
                })
            }
        }
        // Kind 0 and the menu branch reach this line; kinds 1 and 2 return earlier with the new
        // state.
        return Unit
    }
}
