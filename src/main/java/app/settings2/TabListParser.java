/*
 * Turns stored text into a list of LibraryTab, the counterpart of TabListSerializer.
 */
package app.settings2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TabListParser implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Iterable iterable = (Iterable) wb.r_2.B(
                str,
                new String[]{","},
                0,
                6
        );
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            // Empty pieces are dropped before lookup.
            if (((String) next).length() > 0) {
                arrayList.add(next);
            }
        }
        Iterable iterable2 = (List) arrayList;
        Collection arrayList2 = new ArrayList(ab.q_2.j(iterable2));
        for (String fromKey : (ArrayList<String>) iterable2) {
            // Unknown keys become Tracks rather than being skipped, so the list can hold Tracks
            // twice; order and duplicates are kept.
            arrayList2.add(LibraryTab.Lookup.fromKey(fromKey));
        }
        return (List) arrayList2;
    }
}
