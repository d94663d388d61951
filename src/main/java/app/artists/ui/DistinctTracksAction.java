/*
 * Turns an ArtistsState into a list of TrackItems. Each artist in the summary list contributes its
 * tracks value, the collected values go through ab.q_2.k, and the result is reduced to one item
 * per track id.
 */
package app.artists.ui;

import app.mediadatabase.Artist;
import app.mediadatabase.TrackItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class DistinctTracksAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ArtistsState artistsState = (ArtistsState) obj;
        LocalFolderFlowBuilderUseCase.Companion companion = LocalFolderFlowBuilderUseCase.Companion;
        Intrinsics.checkNotNullParameter(artistsState, "state");
        Iterable iterable = (Iterable) ((List) artistsState.summary.getValue());
        ArrayList arrayList = new ArrayList(ab.q_2.j(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((Artist) it.next()).tracks);
        }
        List<TrackItem> distinctList = ab.q_2.k(arrayList);
        // keep only the first track for each id
        Set hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : distinctList) {
            // HashSet.add returns false for an id already present, so only the first item for each
            // id passes and the original order is kept; ids a, b, a give a, b.
            if (hashSet.add(((TrackItem) obj2).id)) {
                arrayList2.add(obj2);
            }
        }
        return arrayList2;
    }
}
