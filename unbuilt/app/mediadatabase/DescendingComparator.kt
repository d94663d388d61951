package app.mediadatabase

import app.util.ScoreComparator
import java.text.Collator
import java.util.Comparator

/** Orders albums by the key of the sort field, descending; the exact reverse of [AscendingComparator]. */
class DescendingComparator(private val collator: Collator, private val sortSpec: AlbumSortOrder) :
        Comparator<Album> {
    override fun compare(o1: Album, o2: Album): Int {
        // The albums are swapped rather than the result negated, so the order is an exact reverse
        // even when a comparison returns Int.MIN_VALUE.
        val k1 = o2.keyOf(sortSpec.field)
        val k2 = o1.keyOf(sortSpec.field)
        return if (k1 is String)
            collator.compare(k1, k2)
        else
            ScoreComparator.compareComparable(k1 as Comparable<*>, k2 as Comparable<*>)
    }
}
