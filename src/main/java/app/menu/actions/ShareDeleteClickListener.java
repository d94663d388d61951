/*
 * Holds six click actions selected by caseId behind one listener. They share the track menu's
 * track, open a playlist row's more menu, leave the equalizer, and ask the playlists menu's parent
 * to back up playlists. The last two delete an album's tracks from the device and, for any other
 * id, press back in the album tag editor. Each case casts captured to the screen it needs and
 * reads view-model state from the store at click time. Several cases quietly drop their request
 * when a host, listener or activity of the right type is missing.
 */
package app.menu.actions;

import app.mediadatabase.Album;
import app.mediadatabase.TrackItem;
import app.mediadatabase.Track;

import app.ui.listitems.PlaylistItemView;

import app.fragmentactivity.FragmentActivityLookup;

import app.dialogs.ShareIntents;

import viewmodel.PlayerViewModelRef;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment;
import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity;
import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment;
import com.dranovel.nomadmusix.ui.main.MainActivity;
import com.dranovel.nomadmusix.ui.playlistsmenudialog.PlaylistsMenuDialogFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

import analytics.Screens;
import app.collections2.Intrinsics;
import app.playlist.PlaylistName;
import ui.albummenudialog.AlbumMenuDialogState;
import app.albummenu.AlbumMenuHost;
import app.dialogs.DeleteLocalTracksFeature;

import java.util.List;

public final class ShareDeleteClickListener implements View.OnClickListener {

    // Selects which of the bundled click actions this instance runs.
    public final int caseId;
    /**
     * Runtime type by caseId: 0 TrackMenuDialogFragment, 1 PlaylistItemView, 2 EqualizerFragment,
     * 3 PlaylistsMenuDialogFragment, 4 AlbumMenuDialogFragment, and otherwise
     * AlbumTagEditorActivity.
     */
    public final Object captured;

    public ShareDeleteClickListener(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final void onClick(View view) {
        // Both start as null and are set only by the instanceof tests in cases 3 and 4, so the
        // later null checks also filter by type.
        MainActivity activity = null;
        PlaylistsMenuDialogFragment.Listener listener = null;
        switch (caseId) {
            case 0: {
                TrackMenuDialogFragment.Companion companion = TrackMenuDialogFragment.Companion;
                Screens.TrackMenuScreen.instance.event("share").log();

                TrackMenuDialogFragment fragment = (TrackMenuDialogFragment) this.captured;
                PlayerViewModelRef repository1 = fragment.getViewModel();
                Intrinsics.checkNotNullParameter(repository1, "repository1");
                TrackMenuState state = (TrackMenuState) repository1.config.stateStore.state;
                TrackMenuDialogFragment.Companion companion2 = TrackMenuDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "state");
                Track track = state.track;
                // With no track in the state nothing is shared, but the dialog still closes.
                if (track != null) {
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    ShareIntents.shareTrack(fragmentActivity, track);
                }
                fragment.dismiss();
                return;
            }
            case 1: {
                PlaylistItemView itemView = (PlaylistItemView) this.captured;
                PlaylistName id = itemView.playlist;
                if (id != null) {
                    PlaylistItemView.Listener itemListener = itemView.listener;
                    // The click needs both a bound playlist and a listener, and is ignored
                    // otherwise.
                    if (itemListener != null) {
                        itemListener.onMoreClick(id);
                    }
                }
                return;
            }
            case 2: {
                EqualizerFragment.Companion companion3 = EqualizerFragment.Companion;
                EqualizerFragment fragment = (EqualizerFragment) this.captured;
                AlbumMenuHost host = FragmentActivityLookup.getMenuHost(fragment);
                if (host != null) {
                    host.goBack();
                }
                return;
            }
            case 3: {
                PlaylistsMenuDialogFragment fragment = (PlaylistsMenuDialogFragment) this.captured;
                Fragment parentFragment = fragment.getParentFragment();
                // Only a parent implementing Listener gets the backup request, and the dialog is
                // dismissed in either case.
                if (parentFragment instanceof PlaylistsMenuDialogFragment.Listener) {
                    listener = (PlaylistsMenuDialogFragment.Listener) parentFragment;
                }
                if (listener != null) {
                    listener.onBackupPlaylists();
                }
                fragment.dismiss();
                return;
            }
            case 4: {
                AlbumMenuDialogFragment.Companion companion4 = AlbumMenuDialogFragment.Companion;
                Screens.AlbumMenuScreen.instance.event("deleteFromDevice").log();

                AlbumMenuDialogFragment fragment = (AlbumMenuDialogFragment) this.captured;
                PlayerViewModelRef repository1 = fragment.getViewModel();
                Intrinsics.checkNotNullParameter(repository1, "repository1");
                AlbumMenuDialogState state = (AlbumMenuDialogState) repository1.config.stateStore.state;
                AlbumMenuDialogFragment.Companion companion5 = AlbumMenuDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "state");
                Album album = state.getAlbum();
                // Without an album the menu stays open and nothing is deleted.
                if (album != null) {
                    fragment.dismiss();
                    FragmentActivity currentActivity = fragment.getActivity();
                    // Deletion uses the hosting MainActivity's trackDeleter. In any other
                    // activity, or when getActivity() returns null, the menu closes but no tracks
                    // are deleted.
                    if (currentActivity instanceof MainActivity) {
                        activity = (MainActivity) currentActivity;
                    }
                    if (activity != null) {
                        List<TrackItem> tracks = album.tracks;
                        // All of the album's tracks are handed to the deleter in one call.
                        DeleteLocalTracksFeature.deleteTracks(activity.trackDeleter, tracks);
                    }
                }
                return;
            }
            default: {
                int companionValue = AlbumTagEditorActivity.companionValue;
                ((AlbumTagEditorActivity) this.captured).onBackPressed();
                return;
            }
        }
    }
}
