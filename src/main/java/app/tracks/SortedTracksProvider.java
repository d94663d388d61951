/*
 * Supplier of the state's sorted track list that returns Kotlin's shared empty list when
 * sortedTracks yields null, so callers never get null.
 */
package app.tracks;

import app.mediadatabase.TrackItem;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class SortedTracksProvider implements Function0 {
    public final TracksState state;

    public SortedTracksProvider(TracksState tracksState) {
        this.state = tracksState;
    }

    @Override
    public final Object invoke() {
        List<TrackItem> list = this.state.sortedTracks.get();
        return list == null ? EmptyList.INSTANCE : list;
    }
}
