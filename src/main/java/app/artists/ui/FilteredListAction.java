/*
 * Returns the artists of a captured ArtistsState whose id is in selectedItemIds, in getArtists
 * order. When nothing is selected it returns ab.w_2.a without scanning.
 */
package app.artists.ui;

import app.mediadatabase.Artist;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FilteredListAction implements Function0 {
    public final /* synthetic */ ArtistsState f$0;

    public /* synthetic */ FilteredListAction(ArtistsState artistsState) {
        this.f$0 = artistsState;
    }

    @Override
    public final Object invoke() {
        ArtistsState artistsState = this.f$0;
        if (artistsState.selectedItemIds.isEmpty()) {
            return ab.w_2.a;
        }
        Iterable<Artist> artists = (Iterable) artistsState.getArtists();
        ArrayList arrayList = new ArrayList();
        for (Object obj : artists) {
            // Selected ids that match no artist are ignored, and a repeated artist appears as
            // often as getArtists lists it.
            if (artistsState.selectedItemIds.contains(((Artist) obj).id)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
