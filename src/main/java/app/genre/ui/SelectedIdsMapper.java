/*
 * Maps a GenreViewState to the ids of every track in its lazily loaded genre. It gathers the ids
 * in track order into a list sized from the track collection, then returns the converted
 * collection.
 */
package app.genre.ui;

import app.mediadatabase.GenreItem;
import app.mediadatabase.TrackItem;

import com.dranovel.nomadmusix.ui.genre.GenreViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedIdsMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        GenreViewState state = (GenreViewState) p0;
        GenreViewModel.Companion companion = GenreViewModel.companion;
        Intrinsics.checkNotNullParameter(state, "state");
        GenreItem genre = (GenreItem) state.genreLazy.getValue();
        // A genre that is not loaded yet counts as having no tracks, so the result is empty
        // instead of a failure.
        Iterable iterable = (Iterable) (genre != null ? genre.tracks : EmptyList.INSTANCE);
        ArrayList arrayList = new ArrayList(ab.q_2.j(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Long.valueOf(((TrackItem) it.next()).id));
        }
        return ab.u_2.I(arrayList);
    }
}
