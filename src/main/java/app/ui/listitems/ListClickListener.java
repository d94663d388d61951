package app.ui.listitems;

import android.view.View;

import analytics.Screens;

import app.dialogs.EmptyDialogs;
import app.mediadatabase.Track;
import app.navigation.FragmentActivityLookup;
import app.search.SearchTab;

import com.dranovel.nomadmusix.ui.search.result.SearchAllResultFragment;
import com.dranovel.nomadmusix.ui.youtubesearchdialog.YouTubeSearchDialogFragment;

/**
 * A list row's click. kind 1: target is a YouTubeSearchDialogFragment, whose "track" row searches
 * for "artist title" (the dialog closes first); kind 2: target is a SearchAllResultFragment, whose
 * tracks' "view all" row opens the tracks tab.
 */
public final class ListClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ListClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            Screens.YouTubeSearchScreen.INSTANCE.click("byTrack").send();
            YouTubeSearchDialogFragment dialog = (YouTubeSearchDialogFragment) target;
            Track track = dialog.track;
            if (track == null) {
                return;
            }
            String query = track.getArtistName() + " " + track.getTitle();
            dialog.dismiss();
            EmptyDialogs.showEmpty(FragmentActivityLookup.lookup(dialog), query);
        } else {
            ((SearchAllResultFragment) target).openTab(SearchTab.Tracks, false);
        }
    }
}
