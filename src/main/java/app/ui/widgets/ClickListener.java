/*
 * Routes a view click to one of five actions chosen by the kind number given at construction,
 * casting the stored target to the type that action needs. Kind 0 hands the click to the widget
 * configure activity, 1 reports a genre row click, 2 builds an album search text from the dialog's
 * track, 3 opens the artists tab, and any other value dismisses the minimum-duration dialog. A
 * wrong pairing of kind and target fails with a ClassCastException at click time.
 */
package app.ui.widgets;

import app.mediadatabase.GenreItem;
import app.mediadatabase.Track;
import app.search.SearchTab;
import app.ui.listitems.GenreItemView;
import app.dialogs.EmptyDialogs;
import app.navigation.FragmentActivityLookup;
import app.tracks.TrackUtils;
import analytics.Screens;

import android.view.View;

import com.dranovel.nomadmusix.ui.search.result.SearchAllResultFragment;
import com.dranovel.nomadmusix.ui.settings.MinDurationSecDialogFragment;
import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureActivity;
import com.dranovel.nomadmusix.ui.youtubesearchdialog.YouTubeSearchDialogFragment;

import java.util.ArrayList;

import app.collections2.Intrinsics;

import kotlin.reflect.KProperty;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                GenreItemView holder = (GenreItemView) obj;
                GenreItem item = holder.item;
                // Clicks on a row with no bound item or no listener are ignored.
                if (item != null) {
                    GenreItemView.Listener listener = holder.listener;
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            } else if (i != 2) {
                if (i != 3) {
                    MinDurationSecDialogFragment.Companion companion = MinDurationSecDialogFragment.Companion;
                    ((MinDurationSecDialogFragment) obj).dismiss();
                } else {
                    KProperty<Object>[] delegatedProperties = SearchAllResultFragment.$$delegatedProperties;
                    ((SearchAllResultFragment) obj).openTab(SearchTab.Artists, false);
                }
            } else {
                YouTubeSearchDialogFragment.Companion companion3 = YouTubeSearchDialogFragment.Companion;
                Screens.YouTubeSearchScreen.instance.click("byAlbum").send();
                ArrayList strings = new ArrayList();
                YouTubeSearchDialogFragment youTubeSearchDialogFragment = (YouTubeSearchDialogFragment) obj;
                Track track = youTubeSearchDialogFragment.track;
                // A null track ends the click in a thrown exception before the dialog is
                // dismissed; the byAlbum click event above has already been sent by then.
                if (track == null) {
                    Intrinsics.i("track");
                    throw null;
                }
                // The album artist joins the list only when known, so the list holds either artist
                // and album or the album alone.
                if (!TrackUtils.isAlbumArtistUnknown(track)) {
                    Track track2 = youTubeSearchDialogFragment.track;
                    if (track2 == null) {
                        Intrinsics.i("track");
                        throw null;
                    }
                    strings.add(track2.getAlbumArtist());
                }
                Track track3 = youTubeSearchDialogFragment.track;
                if (track3 == null) {
                    Intrinsics.i("track");
                    throw null;
                }
                String str = track3.getAlbum();
                // A null album becomes an empty string, so the list never holds null; with no
                // known artist and no album the list is a single empty string.
                if (str == null) {
                    str = "";
                }
                strings.add(str);
                // The list and a single space go to ab.u_2.w to form the text that is later passed
                // to the empty-result dialog.
                String query = ab.u_2.w(strings, " ", null, null, null, 62);
                // The search dialog is closed with dismiss() before the result dialog opens.
                youTubeSearchDialogFragment.dismiss();
                EmptyDialogs.showEmpty(FragmentActivityLookup.lookup(youTubeSearchDialogFragment), query);
            }
        } else {
            WidgetConfigureActivity.handleClick((WidgetConfigureActivity) obj, view);
        }
    }
}
