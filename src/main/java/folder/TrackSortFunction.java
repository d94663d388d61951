/*
 * Sorts a track list by an AlbumSortOrder, using the collator from a lazily resolved
 * CollatorHolder, and leaves the ordering itself to TrackSorter.sortTracks.
 */
package folder;

import app.collation.CollatorHolder;

import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.TrackSorter;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TrackSortFunction implements Function2 {
    public final Object settingsLazy;

    @Override
    public final Object invoke(Object p1, Object p2) {
        AlbumSortOrder sortOrder = (AlbumSortOrder) p1;
        List list = (List) p2;
        Intrinsics.checkNotNullParameter(sortOrder, "p1");
        Intrinsics.checkNotNullParameter(list, "p2");
        // Reading the Lazy here rather than in the constructor means that creating this function
        // does not by itself resolve the holder.
        return TrackSorter.sortTracks(sortOrder, list, ((CollatorHolder) ((Lazy) this.settingsLazy).getValue()).getCollator());
    }

    public TrackSortFunction(Lazy settingsLazy) {
        this.settingsLazy = settingsLazy;
    }
}
