/*
 * One click handler shared by three screens. kind picks both the action and the type that fragment
 * is cast to, so a kind paired with the wrong fragment throws ClassCastException on click.
 */
package app.playlistmenu;

import analytics.Screens;

import app.dialogs.DeleteConfirmDialog;

import app.search.SearchTab;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.search.result.SearchAllResultFragment;
import com.dranovel.nomadmusix.ui.settings.HiddenFoldersDialogFragment;

import app.collections2.k_2;

import ub.g_2;

public final class PlaylistMenuClickListener implements View.OnClickListener {
    public final Fragment fragment;
    /**
     * 0 is playlist delete, 1 opens the Genres search tab, and any other value goes to the hidden
     * folders dialog's button handler.
     */
    public final int kind;

    public PlaylistMenuClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlaylistMenuDialogFragment.Companion playlistMenuCompanion = PlaylistMenuDialogFragment.Companion;
                Screens.PlaylistMenuScreen screen = Screens.PlaylistMenuScreen.instance;
                // The delete click is logged before the deletable check, so it is recorded even
                // when no dialog is shown.
                screen.click("delete").log();
                PlaylistMenuDialogFragment playlistMenuDialogFragment = (PlaylistMenuDialogFragment) this.fragment;
                if (playlistMenuDialogFragment.deletable) {
                    Context requireContext = playlistMenuDialogFragment.requireContext();
                    k_2.d(requireContext, "requireContext(...)");
                    // The confirmation dialog gets a PlaylistMenuDismissAction that holds this
                    // fragment and later starts the delete job.
                    DeleteConfirmDialog.show(requireContext, new PlaylistMenuDismissAction(playlistMenuDialogFragment));
                    return;
                }
                return;
            case 1:
                g_2<Object>[] delegatedProperties = SearchAllResultFragment.$$delegatedProperties;
                ((SearchAllResultFragment) this.fragment).openTab(SearchTab.Genres, false);
                return;
            default:
                HiddenFoldersDialogFragment.Companion hiddenFoldersCompanion = HiddenFoldersDialogFragment.Companion;
                ((HiddenFoldersDialogFragment) this.fragment).onButtonClick();
                return;
        }
    }
}
