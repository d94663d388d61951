package app.mediadatabase

import java.text.Collator

/** Genres in ascending order of the sort field (AscendingComparator), as the genres' sort builds it. */
class AscendingGenreComparator(collator: Collator, sortSpec: AlbumSortOrder) :
        Comparator<Any> by AscendingComparator(collator, sortSpec)

/** Genres in descending order of the sort field (DescendingComparator). */
class DescendingGenreComparator(collator: Collator, sortSpec: AlbumSortOrder) :
        Comparator<Any> by DescendingComparator(collator, sortSpec)
