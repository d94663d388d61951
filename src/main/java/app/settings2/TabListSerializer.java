/*
 * Turns a list of LibraryTab into stored text by taking each tab's key in list order, then handing
 * the key list and a "," separator to ab.u_2 helpers; ExtraModuleSetup with id 0 does the same for
 * a Set.
 */
package app.settings2;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TabListSerializer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Iterable iterable = (List) obj;
        Collection arrayList = new ArrayList(ab.q_2.j(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((LibraryTab) it.next()).key);
        }
        return ab.u_2.w(
                (Iterable) ab.u_2.q((List) arrayList),
                ",",
                null,
                null,
                null,
                62
        );
    }
}
