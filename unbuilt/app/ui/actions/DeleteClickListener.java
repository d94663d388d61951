/*
 * Click handler selected by an action code. Code 0 asks the main activity to delete all of the
 * menu's artist's tracks from the device, and any other code forwards a library group row click to
 * that row's listener. Each branch does nothing when the data it needs, or the listener, is null.
 */
package app.ui.actions;

import app.analytics.AnalyticsEvents;
import app.dialogs.TrackDeletion;
import app.mediadatabase.Artist;
import app.mediadatabase.LibraryGroup;
import app.mediadatabase.Track;
import app.ui.listitems.GroupItemView;

import V2.e0_2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.main.MainActivity;

import java.util.List;

public final class DeleteClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DeleteClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AnalyticsEvents.ArtistMenu.INSTANCE.event("deleteFromDevice").log();
                ArtistMenuDialogFragment artistMenuDialogFragment = (ArtistMenuDialogFragment) this.target;
                e0_2 viewModel = artistMenuDialogFragment.getViewModel();
                Artist artist = ((ArtistMenuDialogState) viewModel.getConfig().getStateStore().getState()).artist;
                // With no artist in the menu state the click is ignored and the dialog stays open.
                if (artist != null) {
                    artistMenuDialogFragment.dismiss();
                    FragmentActivity activity = artistMenuDialogFragment.getActivity();
                    // The deletion needs MainActivity's trackDeleteHelper; when the dialog is
                    // hosted by another activity it is already dismissed by this point, but no
                    // deletion is requested.
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        List<Track> tracks = artist.tracks;
                        TrackDeletion.requestDelete(mainActivity.trackDeleteHelper, tracks);
                        return;
                    }
                    return;
                }
                return;
            default:
                GroupItemView itemView = (GroupItemView) this.target;
                LibraryGroup group = itemView.group;
                if (group != null) {
                    GroupItemView.Listener listener = itemView.listener;
                    if (listener != null) {
                        listener.onItemClick(itemView, group);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
