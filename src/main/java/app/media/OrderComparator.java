/*
 * Comparator for SmplPlaylistMember values that orders them by their order field through
 * ScoreComparator; any other element type fails the cast.
 */
package app.media;

import comparison.ScoreComparator;

import java.util.Comparator;

public final class OrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ScoreComparator.compare(
                ((SmplPlaylistMember) obj).order,
                ((SmplPlaylistMember) obj2).order);
    }
}
