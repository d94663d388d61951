/*
 * Orders tracks by sort key, passing the second track's key before the first's into the comparison
 * helper.
 */
package app.playlist;

import app.mediadatabase.Track;

import java.util.Comparator;

public final class TrackDescendingComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return F6.d_2.c(((Track) second).getSortKey(), ((Track) first).getSortKey());
    }
}
