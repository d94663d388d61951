package app.mediadatabase

import app.comparison.ScoreComparator
import java.text.Collator
import java.util.Comparator

/** Orders library items (albums, genres...) by the key of the sort field, ascending. */
class AscendingComparator(private val collator: Collator, private val sortSpec: AlbumSortOrder) :
        Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val k1 = SortKeys.keyOf(o1, sortSpec.field)
        val k2 = SortKeys.keyOf(o2, sortSpec.field)
        // String keys go through the collator for locale-aware order; any other key must be
        // Comparable, or the cast throws.
        return if (k1 is String)
            collator.compare(k1, k2)
        else
            ScoreComparator.compare(k1 as Comparable<*>, k2 as Comparable<*>)
    }
}
