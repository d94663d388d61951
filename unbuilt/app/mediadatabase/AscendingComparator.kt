package app.mediadatabase

import app.util.ScoreComparator
import java.text.Collator
import java.util.Comparator

/** Orders albums by the key of the sort field, ascending. */
class AscendingComparator(private val collator: Collator, private val sortSpec: AlbumSortOrder) :
        Comparator<Album> {
    override fun compare(o1: Album, o2: Album): Int {
        val k1 = o1.keyOf(sortSpec.field)
        val k2 = o2.keyOf(sortSpec.field)
        // String keys go through the collator for locale-aware order; any other key must be
        // Comparable, or the cast throws.
        return if (k1 is String)
            collator.compare(k1, k2)
        else
            ScoreComparator.compareComparable(k1 as Comparable<*>, k2 as Comparable<*>)
    }
}
