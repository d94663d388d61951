package app.mediadatabase

import app.comparison.ScoreComparator
import java.text.Collator
import java.util.Comparator

/** Orders library items by the key of the sort field, descending; the exact reverse of [AscendingComparator]. */
class DescendingComparator(private val collator: Collator, private val sortSpec: AlbumSortOrder) :
        Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // The albums are swapped rather than the result negated, so the order is an exact reverse
        // even when a comparison returns Int.MIN_VALUE.
        val k1 = SortKeys.keyOf(o2, sortSpec.field)
        val k2 = SortKeys.keyOf(o1, sortSpec.field)
        return if (k1 is String)
            collator.compare(k1, k2)
        else
            ScoreComparator.compare(k1 as Comparable<*>, k2 as Comparable<*>)
    }
}
