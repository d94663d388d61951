/*
 * Routes four unrelated click actions through one View.OnClickListener and picks one by caseId,
 * casting the captured object to the screen that action needs. Case 0 closes a track menu dialog
 * and pushes a details screen for its track. Case 1 forwards an import request from a playlists
 * menu to its parent. Case 2 runs a folder action against an album menu's view-model state, and
 * any other id opens the artwork choice dialog in the album tag editor. The caller must pair each
 * caseId with the matching captured type, because a mismatch fails with ClassCastException only
 * when the view is clicked.
 */
package app.menu.actions;

import app.fragmentactivity.FragmentActivityLookup;

import app.viewmodel.ViewModelArgs;
import app.viewmodel.ViewModelSubscriptions;
import com.dranovel.nomadmusix.R;
import viewmodel.PlayerViewModelRef;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment;
import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity;
import com.dranovel.nomadmusix.ui.details.DetailsFragment;
import com.dranovel.nomadmusix.ui.playlistsmenudialog.PlaylistsMenuDialogFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

import folder.FolderActionFunction;
import albumtag.state.AlbumTagEditorState;
import app.albumtag.state.ArtworkChoiceListener;
import analytics.Screens;
import dialogs.AlertDialogBuilder;
import app.transition.TransitionSpec;
import app.collections2.Intrinsics;
import app.albummenu.AlbumMenuHost;

public final class DetailsArtworkClickListener implements View.OnClickListener {

    // Selects which of the bundled click actions this instance runs.
    public final int caseId;
    /**
     * Object the chosen action works on. Its runtime type must match caseId:
     * TrackMenuDialogFragment for 0, PlaylistsMenuDialogFragment for 1, AlbumMenuDialogFragment
     * for 2, and AlbumTagEditorActivity for any other id.
     */
    public final Object captured;

    public DetailsArtworkClickListener(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                TrackMenuDialogFragment.Companion companion = TrackMenuDialogFragment.Companion;
                // The event is logged before the dialog is dismissed and before a host is looked
                // up, so it is recorded even when no details screen is pushed.
                Screens.TrackMenuScreen.instance.event("details").log();

                TrackMenuDialogFragment fragment = (TrackMenuDialogFragment) this.captured;
                fragment.dismiss();
                DetailsFragment.Companion detailsCompanion = DetailsFragment.Companion;
                // The track id is read from the dialog fragment and packed into the new fragment's
                // argument bundle through ViewModelArgs.toBundle.
                long trackId = fragment.trackId;
                DetailsFragment detailsFragment = new DetailsFragment();
                detailsFragment.setArguments(ViewModelArgs.toBundle(new DetailsFragment.Arguments(trackId)));
                AlbumMenuHost.Options activityOptions = new AlbumMenuHost.Options();
                // Both transitions use the same spec value 0 and differ only in the boolean flag,
                // which is set for enter and cleared for exit.
                activityOptions.enterTransition = new TransitionSpec(0, true);
                activityOptions.exitTransition = new TransitionSpec(0, false);
                // Without a menu host the details screen is never shown, although dismiss() has already
                // run.
                AlbumMenuHost host = FragmentActivityLookup.getMenuHost(fragment);
                if (host != null) {
                    host.pushFromDialog(detailsFragment, activityOptions);
                }
                return;
            }
            case 1: {
                PlaylistsMenuDialogFragment fragment = (PlaylistsMenuDialogFragment) this.captured;
                Fragment parentFragment = fragment.getParentFragment();
                // Only a parent fragment that implements Listener receives the import request. dismiss()
                // runs either way.
                PlaylistsMenuDialogFragment.Listener listener = parentFragment instanceof PlaylistsMenuDialogFragment.Listener ? (PlaylistsMenuDialogFragment.Listener) parentFragment : null;
                if (listener != null) {
                    listener.onImportPlaylists();
                }
                fragment.dismiss();
                return;
            }
            case 2: {
                AlbumMenuDialogFragment.Companion companion3 = AlbumMenuDialogFragment.Companion;
                Screens.AlbumMenuScreen.instance.event("editAlbumTag").log();

                AlbumMenuDialogFragment fragment = (AlbumMenuDialogFragment) this.captured;
                // withState hands the view model's current state to a FolderActionFunction built
                // with id 3 and this fragment, so the edit work happens there and not in this
                // listener.
                ViewModelSubscriptions.withState(fragment.getViewModel(), new FolderActionFunction(3, fragment));
                return;
            }
            default: {
                int companionValue = AlbumTagEditorActivity.companionValue;
                Screens.AlbumTagEditorScreen.instance.event("editArtwork").log();
                AlbumTagEditorActivity activity = (AlbumTagEditorActivity) this.captured;
                PlayerViewModelRef repository1 = activity.getViewModel();
                Intrinsics.checkNotNullParameter(repository1, "repository1");
                // The editor state is read synchronously from the view model's state store at
                // click time, not through a subscription.
                AlbumTagEditorState albumArtItem = (AlbumTagEditorState) repository1.config.stateStore.state;
                int companionValue2 = AlbumTagEditorActivity.companionValue;
                Intrinsics.checkNotNullParameter(albumArtItem, "it");
                // The dialog opens only when the tag result holds a value. While it is null, the
                // click does nothing beyond the logged event.
                if (albumArtItem.getTagResult().getValue() != null) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                    builder.setTitle(R.string.artwork_dialog_title);
                    // Choose image is item 0 and remove is item 1. ArtworkChoiceListener, built
                    // with the activity, handles the tap, so this order fixes which position means
                    // which action.
                    builder.setItems((CharSequence[]) new String[]{activity.getString(R.string.artwork_choose_image), activity.getString(R.string.artwork_remove)},
                            new ArtworkChoiceListener(activity));
                    builder.create().show();
                }
                return;
            }
        }
    }
}
