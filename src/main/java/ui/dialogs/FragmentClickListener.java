/*
 * Handles clicks for three screens through one listener, chosen by the action number given to the
 * constructor. Action 1 closes a review-request dialog. Action 0 confirms playlist creation by
 * asking the dialog's view model to run an action whose callback depends on whether pendingTracks
 * is set. Any other value opens a sort-order dialog for the albums list. Each branch first records
 * a click on the matching Screens entry and then casts the stored fragment to the type that branch
 * expects.
 */
package ui.dialogs;

import analytics.Screens;
import albums.AlbumsState;
import app.mediadatabase.AlbumSortOptions;
import app.tracks.ReceiverAction;
import app.tracks.ReceiverCallbackAction;
import app.collections2.k_2;
import ui.lookup.FragmentActivityLookup;
import V2.e0_2;
import Za.s_2;
import ui.host.AlbumMenuHost;
import ub.g_2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dranovel.nomadmusix.ui.albums.AlbumsFragment;
import com.dranovel.nomadmusix.ui.melrebex.MelreBexCallback;
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment;
import com.dranovel.nomadmusix.ui.reviewrequestdialog.ReviewStep1DialogFragment;
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * The cast depends on action: ReviewStep1DialogFragment for 1, PlaylistCreateDialogFragment
     * for 0, and AlbumsFragment for any other value. A mismatched pair fails with
     * ClassCastException when clicked.
     */
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        // Java matches case labels wherever they stand, so default placed before case 0 still
        // catches only values other than 0 and 1. Its break keeps it from falling into case 0.
        switch (this.action) {
            case 1: {
                Screens.ReviewRequestDialogScreen.INSTANCE.click("close").done();
                ((ReviewStep1DialogFragment) this.fragment).close();
                break;
            }
            default: {
                Fragment fragment = this.fragment;

                AlbumsFragment albumsFragment = (AlbumsFragment) fragment;
                g_2<Object>[] delegatedProperties = AlbumsFragment.DELEGATED_PROPERTIES;
                Screens.AlbumsScreen.INSTANCE.click("sort").done();

                e0_2 repository1 = albumsFragment.getViewModel();

                k_2.e(repository1, "repository1");
                // Reads the albums view model's current state so the sort dialog opens with the
                // current sortOrder preselected.
                AlbumsState state1 = (AlbumsState) repository1.getConfig().getStateStore().getState();

                k_2.e(state1, "state");
                SortOrderDialogFragment dialog = SortOrderDialogFragment.Companion.newInstance(
                        SortOrderDialogFragment.COMPANION,
                        state1.sortOrder,
                        AlbumSortOptions.SORT_OPTIONS,
                        null,
                        null,
                        12
                );
                // When no host is found, the dialog that was just built is dropped and nothing is
                // shown.
                AlbumMenuHost host = FragmentActivityLookup.findHost(albumsFragment);
                if (host != null) {
                    FragmentManager childFragmentManager = albumsFragment.getChildFragmentManager();
                    k_2.d(childFragmentManager, "getChildFragmentManager(...)");
                    host.show(childFragmentManager, dialog);
                    kotlin.Unit result = s_2.a;
                }
                break;
            }

            // Reached only for action 0. As the last case, it needs no break.
            case 0: {
                Fragment fragment = this.fragment;

                PlaylistCreateDialogFragment dialog1 = (PlaylistCreateDialogFragment) fragment;
                PlaylistCreateDialogFragment.Companion companion = PlaylistCreateDialogFragment.COMPANION;
                Screens.PlaylistCreateScreen.INSTANCE.click("confirm").done();

                // Both branches clear the submitting state and then hand an action to the view
                // model. With pendingTracks set, the result goes to PlaylistCreateResultHandler.
                // Otherwise it goes to a MelreBexCallback.
                if (dialog1.pendingTracks != null) {
                    ((PlaylistCreateDialogFragment) fragment).setSubmitting(false);
                    e0_2 repository1 = dialog1.getViewModel();

                    PlaylistCreateResultHandler callback1 = new PlaylistCreateResultHandler(dialog1);
                    repository1.getClass();
                    repository1.a0(new ReceiverCallbackAction(repository1, 1, callback1));
                } else {
                    ((PlaylistCreateDialogFragment) fragment).setSubmitting(false);
                    e0_2 repository1 = dialog1.getViewModel();

                    MelreBexCallback callback1 = new MelreBexCallback(2, dialog1);
                    repository1.getClass();
                    repository1.a0(new ReceiverAction(repository1, 1, callback1));
                }
            }
        }
    }

    public final int action;

    /**
     * The caller must pair n with a fragment of the type that onClick casts to for that value.
     */
    public FragmentClickListener(Fragment fragment, int n) {
        super();
        this.action = n;
        this.fragment = fragment;
    }
}
