package app.dormetix.dispatch;

import analytics.Screens;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.mediadatabase.Track;
import app.menu.actions.TrackMenuState;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

/**
 * The track menu's search-on-YouTube row (target a TrackMenuDialogFragment): closes the menu and
 * opens YouTube's search for the track's title and artist in the app that handles the link.
 */
public final class YouTubeSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public YouTubeSearchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        TrackMenuDialogFragment fragment = (TrackMenuDialogFragment) target;
        Screens.TrackMenuScreen.instance.click("youtubeSearch").send();
        TrackMenuState state = (TrackMenuState) fragment.getViewModel().config.stateStore.state;
        Track track = state.track;
        if (track == null) {
            return;
        }
        fragment.dismiss();
        openSearch(fragment.requireActivity(), track.getTitle() + " " + track.getArtistName());
    }

    /** Opens YouTube's search for query in the app that handles the link. */
    public static void openSearch(Activity activity, String query) {
        Uri uri = Uri.parse("https://www.youtube.com/results").buildUpon()
                .appendQueryParameter("search_query", query.trim())
                .build();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            kc.a_2.a.d(e, "No app opens the search");
        }
    }
}
