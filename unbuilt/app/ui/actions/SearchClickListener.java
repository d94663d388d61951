/*
 * Click handler selected by an action code. Code 0 closes the artist menu and opens a YouTube
 * search request built for the artist through the navigator found for the fragment. Any other code
 * forwards an entry row click to that row's listener. Each branch does nothing when the artist or
 * entry is null, and the row branch also does nothing when no listener is set.
 */
package app.ui.actions;

import app.analytics.AnalyticsEvents;
import app.dialogs.LinkOpener;
import app.fragments.FragmentNavigation;
import app.mediadatabase.Artist;
import app.mediadatabase.LibraryEntry;
import app.navigation.Navigator;
import app.ui.listitems.EntryItemView;
import app.youtube.YoutubeSearch;

import V2.e0_2;

import android.content.Context;
import android.view.View;

import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment;

import app.collections2.k_2;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SearchClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AnalyticsEvents.Search.INSTANCE.event("youtubeSearch").log();
                ArtistMenuDialogFragment artistMenuDialogFragment = (ArtistMenuDialogFragment) this.target;
                e0_2 viewModel = artistMenuDialogFragment.getViewModel();
                Artist artist = ((ArtistMenuDialogState) viewModel.getConfig().getStateStore().getState()).artist;
                if (artist != null) {
                    // The menu is dismissed first; the navigator and the fragment's context used
                    // to build the search request are both fetched after that.
                    artistMenuDialogFragment.dismiss();
                    Navigator navigator = FragmentNavigation.findNavigator(artistMenuDialogFragment);
                    Context context = artistMenuDialogFragment.requireContext();
                    k_2.d(context, "requireContext(...)");
                    LinkOpener.open(navigator, YoutubeSearch.createRequest(artist, context));
                    return;
                }
                return;
            default:
                EntryItemView itemView = (EntryItemView) this.target;
                LibraryEntry entry = itemView.entry;
                if (entry != null) {
                    EntryItemView.Listener listener = itemView.listener;
                    if (listener != null) {
                        listener.onItemClick(entry);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
