package app.artwork;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by their integer key. */
public final class EntryKeyComparator<T> implements Comparator {

    @Override
    public final int compare(java.lang.Object a, java.lang.Object b) {
        // Keys must be Integer. Any other key type throws ClassCastException.
        return F6.d_2.c((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
    }
}
