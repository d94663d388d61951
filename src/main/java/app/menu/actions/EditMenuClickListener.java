/*
 * Bundles six click actions behind one listener, chosen by caseId, with the captured object cast
 * to the type each action expects. The actions are: launching the lyrics editor for a track from
 * the track menu, forwarding a playlist row click, navigating up in the legacy file picker, and
 * asking the playlists menu's parent to create a playlist. The last two run a menu-state reducer
 * for the album menu's search and, for any other id, hide the keyboard and clear focus in the
 * album tag editor. A wrong pairing of caseId and captured type fails with ClassCastException on
 * click.
 */
package app.menu.actions;

import app.mediadatabase.TrackItem;
import app.mediadatabase.Track;

import app.ui.listitems.PlaylistItemView;

import viewmodel.PlayerViewModelRef;
import app.viewmodel.ViewModelSubscriptions;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment;
import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity;
import com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerActivity;
import com.dranovel.nomadmusix.ui.playlistsmenudialog.PlaylistsMenuDialogFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

import analytics.Screens;
import app.collections2.Intrinsics;
import keyboard.KeyboardUtils;
import app.lyrics.SelvaBexLauncher;
import app.playlist.PlaylistName;
import app.search.MenuStateReducer;

public final class EditMenuClickListener implements View.OnClickListener {

    // Selects which of the bundled click actions this instance runs.
    public final int caseId;
    /**
     * Runtime type by caseId: 0 TrackMenuDialogFragment, 1 PlaylistItemView, 2
     * LegacyFilePickerActivity, 3 PlaylistsMenuDialogFragment, 4 AlbumMenuDialogFragment, and
     * otherwise AlbumTagEditorActivity.
     */
    public final Object captured;

    public EditMenuClickListener(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final void onClick(View view) {
        // Both locals start as null and are set only when their instanceof test passes, so the
        // null checks below also act as type checks.
        PlaylistsMenuDialogFragment.Listener listener = null;
        TrackItem trackItem = null;
        switch (caseId) {
            case 0: {
                TrackMenuDialogFragment.Companion companion = TrackMenuDialogFragment.Companion;
                Screens.TrackMenuScreen.instance.event("editLyrics").log();
                TrackMenuDialogFragment fragment = (TrackMenuDialogFragment) this.captured;
                PlayerViewModelRef repository1 = fragment.getViewModel();
                Intrinsics.checkNotNullParameter(repository1, "repository1");
                // The track menu state is read synchronously from the view model's store at the
                // moment of the click.
                TrackMenuState state = (TrackMenuState) repository1.config.stateStore.state;
                TrackMenuDialogFragment.Companion companion2 = TrackMenuDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "state");
                Track track = state.track;
                // Only a TrackItem can be launched. A null track or any other Track subtype leaves
                // the dialog open and does nothing after the logged event.
                if (track instanceof TrackItem) {
                    trackItem = (TrackItem) track;
                }
                if (trackItem != null) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity when this line runs.
                    fragment.dismiss();
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    SelvaBexLauncher.launch(activity, trackItem);
                }
                return;
            }
            case 1: {
                PlaylistItemView itemView = (PlaylistItemView) this.captured;
                PlaylistName id = itemView.playlist;
                // A row with no bound playlist, or with no listener set, ignores the click.
                if (id != null) {
                    PlaylistItemView.Listener l = itemView.listener;
                    if (l != null) {
                        l.onItemClick(id);
                    }
                }
                return;
            }
            case 2: {
                int companionValue = LegacyFilePickerActivity.companionValue;
                ((LegacyFilePickerActivity) this.captured).navigateUp();
                return;
            }
            case 3: {
                PlaylistsMenuDialogFragment fragment = (PlaylistsMenuDialogFragment) this.captured;
                Fragment parentFragment = fragment.getParentFragment();
                // The request reaches the parent fragment only if it implements Listener.
                // Otherwise it is dropped, though dismiss() still runs.
                if (parentFragment instanceof PlaylistsMenuDialogFragment.Listener) {
                    listener = (PlaylistsMenuDialogFragment.Listener) parentFragment;
                }
                if (listener != null) {
                    listener.onCreatePlaylist();
                }
                fragment.dismiss();
                return;
            }
            case 4: {
                AlbumMenuDialogFragment.Companion companion3 = AlbumMenuDialogFragment.Companion;
                Screens.AlbumMenuScreen.instance.event("youtubeSearch").log();
                AlbumMenuDialogFragment fragment = (AlbumMenuDialogFragment) this.captured;
                // The search work is delegated to a MenuStateReducer built with id 1 and the
                // fragment, which withState feeds with the current album menu state.
                ViewModelSubscriptions.withState(fragment.getViewModel(), new MenuStateReducer(1, fragment));
                return;
            }
            default: {
                int companionValue = AlbumTagEditorActivity.companionValue;
                Activity activity = (AlbumTagEditorActivity) this.captured;
                // The keyboard is hidden first and focus is then cleared. When no view has focus,
                // only the keyboard call has any effect.
                KeyboardUtils.hideKeyboard(activity, null);
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                return;
            }
        }
    }
}
