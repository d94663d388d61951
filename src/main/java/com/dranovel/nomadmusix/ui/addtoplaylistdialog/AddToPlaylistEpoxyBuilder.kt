package com.dranovel.nomadmusix.ui.addtoplaylistdialog

import app.dormetix.dispatch.DispatchLambda
import app.navigation.NavigationHosts
import app.ui.listitems.MenuItemModel
import com.airbnb.epoxy.EpoxyController
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment

/**
 * Rows of the add-to-playlist sheet: one per playlist that takes tracks; a tap adds the sheet's
 * tracks to it and DispatchLambda(4) reports the count.
 */
class AddToPlaylistEpoxyBuilder(
    private val fragment: AddToPlaylistDialogFragment,
) : (EpoxyController, AddToPlaylistDialogState) -> Unit {
    override fun invoke(controller: EpoxyController, state: AddToPlaylistDialogState) {
        // First a row that names a new playlist holding the sheet's tracks (the create dialog).
        controller.add(MenuItemModel().apply {
            id("newPlaylist")
            title(R.string.addToPlaylist_newPlaylist)
            icon(R.drawable.ic_menu_add_to_playlist)
            onClick {
                val dialog = PlaylistCreateDialogFragment.companion.newInstance(null, fragment.trackIds)
                val host = NavigationHosts.find(fragment)
                fragment.dismiss()
                host?.showDialog(fragment.parentFragmentManager, dialog)
            }
        })
        for (playlist in state.playlists) {
            controller.add(MenuItemModel().apply {
                id("playlist", playlist.id)
                if (playlist.name != null) title(playlist.name) else title(playlist.nameResId)
                icon(R.drawable.ic_menu_add_to_playlist)
                onClick {
                    if (!state.isAdding) {
                        fragment.getViewModel().addTracks(playlist.id, DispatchLambda(4, fragment))
                    }
                }
            })
        }
    }
}
