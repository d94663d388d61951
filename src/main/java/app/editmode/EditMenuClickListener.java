/*
 * Routes each edit-toolbar menu click by item id. Select-all and deselect-all run at once: the
 * feature's optional tracks listener first hears the action name, then the view model changes the
 * selection. The six other actions each pass a new OnEditToolbarMenuItemClick block, built from
 * the feature, to K.n_2.c together with a value taken from the fragment, so their work runs
 * outside this click.
 */
package app.editmode;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

/**
 * Handles clicks on the edit toolbar's menu items.
 */
public final class EditMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final EditModeFeature<?, ?, ?> feature;

    public EditMenuClickListener(EditModeFeature<?, ?, ?> feature) {
        this.feature = feature;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.edit_deselect_all: {
                // The listener field may be null and is read on every click. When it is set, it is
                // told the action before the view model changes the selection.
                EditModeFeature.ActionListener listener = feature.tracksListener;
                if (listener != null) listener.onAction("deselectAll");
                feature.getViewModel().deselectAll();
                break;
            }
            case R.id.edit_select_all: {
                EditModeFeature.ActionListener listener = feature.tracksListener;
                if (listener != null) listener.onAction("selectAll");
                feature.getViewModel().selectAll();
                break;
            }
            case R.id.addToPlaylistMenuItem: {
                // All six asynchronous cases share this call shape: two null arguments, the
                // trailing 3, and a block given the feature and a null second argument.
                K.n_2.c(Db.k_2.a(feature.getFragment()), null, null,
                        new OnEditToolbarMenuItemClick4(feature, null), 3);
                break;
            }
            case R.id.shareMenuItem: {
                K.n_2.c(Db.k_2.a(feature.getFragment()), null, null,
                        new OnEditToolbarMenuItemClick5(feature, null), 3);
                break;
            }
            case R.id.playNextMenuItem: {
                K.n_2.c(Db.k_2.a(feature.getFragment()), null, null,
                        new OnEditToolbarMenuItemClick1(feature, null), 3);
                break;
            }
            case R.id.play_selected: {
                K.n_2.c(Db.k_2.a(feature.getFragment()), null, null,
                        new OnEditToolbarMenuItemClick3(feature, null), 3);
                break;
            }
            case R.id.deleteFilesMenuItem: {
                K.n_2.c(Db.k_2.a(feature.getFragment()), null, null,
                        new OnEditToolbarMenuItemClick6(feature, null), 3);
                break;
            }
            case R.id.nav_show_menu: {
                K.n_2.c(Db.k_2.a(feature.getFragment()), null, null,
                        new OnEditToolbarMenuItemClick2(feature, null), 3);
                break;
            }
            // Ids not listed here do nothing, yet the method still returns true, so every click
            // counts as handled.
            default:
                break;
        }
        return true;
    }
}
