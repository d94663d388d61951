/*
 * Predicate over TracksState that is true only when the sorted track list exists and holds no
 * items. While sortedTracks yields null it returns false, so a list that is not yet loaded does
 * not count as empty.
 */
package app.tracks;

import app.mediadatabase.TrackItem;

import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IsEmptyPredicate implements Function1 {
    @Override
    public final Object invoke(Object stateArg) {
        TracksState tracksState = (TracksState) stateArg;
        KProperty<Object>[] properties = TracksFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(tracksState, "it");
        List<TrackItem> list = tracksState.sortedTracks.get();
        return list != null && list.isEmpty();
    }
}
