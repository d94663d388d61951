/*
 * Drives the edit-mode toolbar of the playlists screen: it supplies the menu layout, reacts to
 * menu clicks and enables or disables the remove item according to the current selection. A remove
 * click reports "delete" to the tracker if one is set and opens a delete confirmation dialog
 * carrying a PlaylistDeleteAction bound to this delegate. Any other item goes to the base class.
 * The toolbar update runs the base class first, then recomputes whether remove is allowed.
 */
package playlists;

import android.content.Context;
import android.view.MenuItem;

import app.dialogs.DeleteConfirmDialog;

import app.editable.ItemIdCallback;
import app.editable.EditableFragmentMixin;
import app.editable.EditableViewState;

import app.playlist.PlaylistName;
import app.playlist.usecases.PlaylistRenameUseCase;

import com.dranovel.nomadmusix.R;

import playlist.PlaylistDeleteAction;

import toolbar.EditToolbar;

import java.util.Collection;
import java.util.Iterator;

public final class PlaylistsDelegate extends EditableFragmentMixin {
    /** Lazily resolves the PlaylistRenameUseCase through Koin. */
    public final Object viewModel3;
    public final int layoutResId;

    public PlaylistsDelegate() {
        final class UseCaseLookup extends ob.l_2 implements nb.a_2 {
            public UseCaseLookup() {
                super(0);
            }

            @Override
            public final Object d() {
                PlaylistsDelegate receiver = PlaylistsDelegate.this;
                // The instanceof test chooses which object supplies the lookup. Either way, a
                // PlaylistRenameUseCase is then requested by its class, with both other arguments
                // null.
                return ((Object) receiver instanceof Qb.b_2 ? ((Qb.b_2) (Object) receiver).a() : Qb.a_2.a_3.a(receiver).a.d)
                        .a(null, null, ob.z_2.a(PlaylistRenameUseCase.class));
            }
        }
        this.viewModel3 = Za.g_2.d(Za.h_2.SYNCHRONIZED, new UseCaseLookup());
        this.layoutResId = R.layout.edit_mode_playlists_menu;
    }

    @Override
    public final int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public final boolean onEditToolbarMenuItemClick(int itemId) {
        Boolean handled;
        // Only R.id.remove is handled here; for every other id, handled stays null, so the base
        // class receives the click.
        if (itemId == R.id.remove) {
            ItemIdCallback logger = tracker;
            if (logger != null) {
                logger.onItemIdSelected("delete");
            }
            Context context = getFragment().requireContext();
            ob.k_2.d(context, "requireContext(...)");
            DeleteConfirmDialog.show(context, new PlaylistDeleteAction(1, this));
            handled = Boolean.TRUE;
        } else {
            handled = null;
        }
        boolean result;
        if (handled != null) {
            result = handled;
        } else {
            super.onEditToolbarMenuItemClick(itemId);
            // Clicks passed to the base class still report true, so this method returns true for
            // every id.
            result = true;
        }
        return result;
    }

    @Override
    public final void updateEditToolbar(EditToolbar toolbarMenu, EditableViewState editableViewState) {
        PlaylistsEditableViewState playlistsEditableViewState = (PlaylistsEditableViewState) editableViewState;
        ob.k_2.e(playlistsEditableViewState, "viewState");
        super.updateEditToolbar(toolbarMenu, playlistsEditableViewState);
        // With no toolbar there is nothing to enable or disable, although the base class has
        // already run.
        if (toolbarMenu != null) {
            Iterable<PlaylistName> selectedPlaylistNames = playlistsEditableViewState.getSelectedPlaylistNames();
            boolean isCollection = selectedPlaylistNames instanceof Collection;
            // Deletion is only allowed when every selected playlist can be deleted.
            boolean canDelete = true;
            // An empty collection skips the loop and leaves canDelete true. Example: two selected
            // playlists where the second is not deletable set canDelete to false and disable
            // remove.
            if (!isCollection || !((Collection) selectedPlaylistNames).isEmpty()) {
                Iterator<PlaylistName> it = selectedPlaylistNames.iterator();
                while (it.hasNext()) {
                    if (!it.next().getFlags().deletable) {
                        canDelete = false;
                        break;
                    }
                }
            }
            MenuItem menuItemFindItem = toolbarMenu.findItem(R.id.remove);
            ob.k_2.b(menuItemFindItem);
            menuItemFindItem.setEnabled(canDelete);
        }
    }
}
