/*
 * Two-argument function that sorts a track list by an AlbumSortOrder, using the collator from a
 * lazily created CollatorHolder. The holder is created on the first sort and reused after that.
 * Both arguments must be non-null, or the Kotlin null check throws.
 */
package app.tracks;

import app.collation.CollatorHolder;
import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.TrackSorter;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SortedTracksFunction implements Function2 {
    public final Object collatorHolder;

    public SortedTracksFunction(Lazy collatorHolder) {
        this.collatorHolder = collatorHolder;
    }

    @Override
    public final Object invoke(Object sortOrderArg, Object tracksArg) {
        AlbumSortOrder albumSortOrder = (AlbumSortOrder) sortOrderArg;
        List list = (List) tracksArg;
        Intrinsics.checkNotNullParameter(albumSortOrder, "p1");
        Intrinsics.checkNotNullParameter(list, "p2");
        return TrackSorter.sort(albumSortOrder, list, ((CollatorHolder) ((Lazy) this.collatorHolder).getValue()).getCollator());
    }
}
