/*
 * Routes several unrelated screen callbacks through one function object, and builds the rows for
 * two bottom-sheet menus. invoke picks a branch by kind and casts target to that branch's screen
 * type and value to its input. Each branch then either acts on the screen and returns Unit or, for
 * kind 4, returns a derived SearchState. Kinds 2 and 3 hand an EpoxyController to one of the two
 * handleEpoxyModels overloads, which add models to it in display order, each row wired to its own
 * click listener built from the fragment.
 */
package app.tageditor

import android.net.Uri
import app.artists.adapters.ArtistsClickListenerAdapter
import app.artists.ui.ArtistsMenuClickListener
import app.artists.ui.ArtistsPageClickListener
import app.artists.ui.PlaylistDialogClickListener
import app.dormetix.dispatch.DispatchClickListener
import app.menu.actions.DetailsArtworkClickListener
import app.menu.actions.EditMenuClickListener
import app.menu.actions.QueueMenuClickListener
import app.menu.actions.ShareDeleteClickListener
import app.playlistmenu.PlaylistMenuClickListener
import app.search.SearchState
import app.ui.listitems.ActionClickListener
import app.ui.listitems.MenuItemModel
import app.ui.listitems.SeparatorModel
import app.ui.listitems.SpaceModel
import com.airbnb.epoxy.EpoxyController
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.album.AlbumFragment
import com.dranovel.nomadmusix.ui.genremenudialog.GenreMenuDialogFragment
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment
import com.dranovel.nomadmusix.ui.playlistsmenudialog.PlaylistsMenuDialogFragment
import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity
import menus.handlers.MenuClickListener

/** Shared callback; [kind] selects which screen's action runs on [target]. */
class ActionHandler(val kind: Int, val target: Any) : (Any?) -> Any? {
    /**
     * Each kind expects a fixed pairing of target and value types; any other pairing throws
     * ClassCastException at the first cast. Any kind outside 0 to 4 takes the AlbumFragment
     * branch, so kind 9 behaves like kind 5.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The nullable cast lets a null value through without throwing; a null Uri skips
                // the update, so the view model only ever receives non-null URIs.
                val uri = value as Uri?
                if (uri != null) {
                    val viewModel = (target as TagEditorActivity).viewModel
                    viewModel.Z(TagEditorStateUpdate(0, uri))
                }
                Unit
            }
            1 -> {
                (target as GenreMenuDialogFragment).z()
                Unit
            }
            2 -> {
                val controller = value as EpoxyController
                // Kinds 2 and 3 differ only in the target cast, which selects the overload; the
                // controller is filled in place and the branch returns Unit.
                handleEpoxyModels(target as PlaylistMenuDialogFragment, controller)
                Unit
            }
            3 -> {
                val controller = value as EpoxyController
                handleEpoxyModels(target as PlaylistsMenuDialogFragment, controller)
                Unit
            }
            // Kind 4 is the only branch whose result is a value rather than Unit: a copy of the
            // state with every other field kept and noTracksOnDevice set from the target list, so
            // an empty list gives true and a list of three tracks gives false.
            4 -> (value as SearchState).copy(
                noTracksOnDevice = (target as List<*>).isEmpty(),
            )
            else -> {
                (target as AlbumFragment).startPostponedEnterTransition()
                Unit
            }
        }
    }

    companion object {
        /**
         * Rows are added in the order they appear. trackCount gates the four playback rows and the
         * separator, the playlist's flags gate rename, cover and delete, the edit row is
         * unconditional, and the interval row depends on the playlist id. For trackCount 0, no
         * flags set and an id of "mine", the sheet holds only topSpace, edit and bottomSpace.
         */
        private fun handleEpoxyModels(fragment: PlaylistMenuDialogFragment, controller: EpoxyController) {
            val spaceModel = SpaceModel().apply {
                id("topSpace")
                height(R.dimen.menu_sheet_space_height)
            }
            controller.add(spaceModel)
            val trackCount = fragment.playlistName.trackCount
            if (trackCount > 0) {
                val models = MenuItemModel().apply {
                    id("playAll")
                    title(R.string.menu_play_all)
                    icon(R.drawable.ic_play)
                    onClick(QueueMenuClickListener(2, fragment))
                }
                controller.add(models)
                val models2 = MenuItemModel().apply {
                    id("playNext")
                    title(R.string.menu_play_next)
                    icon(R.drawable.ic_menu_play_next)
                    onClick(MenuClickListener(2, fragment))
                }
                controller.add(models2)
                val models3 = MenuItemModel().apply {
                    id("addToPlayingQueue")
                    title(R.string.menu_add_to_queue)
                    icon(R.drawable.ic_menu_add_to_queue)
                    onClick(ArtistsMenuClickListener(fragment, 2))
                }
                controller.add(models3)
                val models4 = MenuItemModel().apply {
                    id("addToPlaylist")
                    title(R.string.menu_add_to_playlist)
                    icon(R.drawable.ic_menu_add_to_playlist)
                    onClick(ArtistsPageClickListener(2, fragment))
                }
                controller.add(models4)
            }
            val flags = fragment.playlistName.flags
            val canRename = flags.canRename
            // The same trackCount test as above places the separator right after the playback
            // rows; since the edit row always follows, the separator never ends the list.
            if (trackCount > 0) {
                val models5 = SeparatorModel().apply {
                    id("separator")
                }
                controller.add(models5)
            }
            if (canRename) {
                val models6 = MenuItemModel().apply {
                    id("rename")
                    title(R.string.menu_rename)
                    icon(R.drawable.ic_menu_edit)
                    onClick(PlaylistDialogClickListener(2, fragment))
                }
                controller.add(models6)
            }
            if (flags.canSetCustomCover) {
                val models7 = MenuItemModel().apply {
                    id("changeCoverImage")
                    title(R.string.menu_change_cover_image)
                    icon(R.drawable.ic_menu_cover_image)
                    onClick(ArtistsClickListenerAdapter(fragment, 1))
                }
                controller.add(models7)
            }
            // Not gated by any flag, so every playlist menu has at least this one actionable row.
            val models8 = MenuItemModel().apply {
                id("edit")
                title(R.string.menu_edit_playlist)
                icon(R.drawable.ic_menu_edit_playlist)
                onClick(DispatchClickListener(2, fragment))
            }
            controller.add(models8)
            if (flags.canDelete) {
                val models9 = MenuItemModel().apply {
                    id("delete")
                    title(R.string.menu_delete_playlist)
                    icon(R.drawable.ic_menu_delete)
                    onClick(PlaylistMenuClickListener(fragment, 0))
                }
                controller.add(models9)
            }
            // An exact string comparison: only the playlist whose id is literally recently_added
            // gets the interval row, placed after delete.
            if (fragment.playlistId == "recently_added") {
                val models10 = MenuItemModel().apply {
                    id("recentlyAddedInterval")
                    title(R.string.menu_recently_added_interval)
                    icon(R.drawable.ic_menu_interval)
                    onClick(ActionClickListener(1, fragment))
                }
                controller.add(models10)
            }
            // The bottom space mirrors topSpace; the two spacer ids differ so the controller can
            // tell the spacers apart.
            val spaceModel2 = SpaceModel().apply {
                id("bottomSpace")
                height(R.dimen.menu_sheet_space_height)
            }
            controller.add(spaceModel2)
        }

        /**
         * The playlists sheet is fixed: spacers around three import rows for system, M3U and SMPL
         * sources, with no conditions, so every build adds the same five models in the same order.
         */
        private fun handleEpoxyModels(fragment: PlaylistsMenuDialogFragment, controller: EpoxyController) {
            val spaceModel = SpaceModel().apply {
                id("topSpace")
                height(R.dimen.menu_sheet_space_height)
            }
            controller.add(spaceModel)
            val models = MenuItemModel().apply {
                id("importSystemPlaylists")
                icon(R.drawable.ic_menu_import_system)
                title(R.string.menu_import_system)
                onClick(EditMenuClickListener(3, fragment))
            }
            controller.add(models)
            val models2 = MenuItemModel().apply {
                id("importM3uPlaylists")
                icon(R.drawable.ic_menu_import_m3u)
                title(R.string.menu_import_m3u)
                onClick(DetailsArtworkClickListener(1, fragment))
            }
            controller.add(models2)
            val models3 = MenuItemModel().apply {
                id("importSmplPlaylists")
                icon(R.drawable.ic_menu_import_smpl)
                title(R.string.menu_import_smpl)
                onClick(ShareDeleteClickListener(3, fragment))
            }
            controller.add(models3)
            val spaceModel2 = SpaceModel().apply {
                id("bottomSpace")
                height(R.dimen.menu_sheet_space_height)
            }
            controller.add(spaceModel2)
        }
    }
}
