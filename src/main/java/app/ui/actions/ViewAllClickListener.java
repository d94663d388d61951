package app.ui.actions;

import android.view.View;

import analytics.Screens;

import app.dialogs.EmptyDialogs;
import app.mediadatabase.Track;
import app.navigation.FragmentActivityLookup;
import app.search.SearchTab;

import com.dranovel.nomadmusix.ui.search.result.SearchAllResultFragment;
import com.dranovel.nomadmusix.ui.youtubesearchdialog.YouTubeSearchDialogFragment;

/**
 * A row's click. kind 0: target is a YouTubeSearchDialogFragment, whose "artist" row searches for
 * the track's artist (the dialog closes first); kind 1: target is a SearchAllResultFragment, whose
 * albums' "view all" row opens the albums tab.
 */
public final class ViewAllClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewAllClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            Screens.YouTubeSearchScreen.INSTANCE.click("byArtist").send();
            YouTubeSearchDialogFragment dialog = (YouTubeSearchDialogFragment) target;
            Track track = dialog.track;
            if (track == null) {
                return;
            }
            String query = track.getArtistName();
            dialog.dismiss();
            EmptyDialogs.showEmpty(FragmentActivityLookup.lookup(dialog), query);
        } else {
            ((SearchAllResultFragment) target).openTab(SearchTab.Albums, false);
        }
    }
}
