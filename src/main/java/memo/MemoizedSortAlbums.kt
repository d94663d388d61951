package memo

/** The albums' sort, remembered for its last order and list (util.Memoized). */
typealias MemoizedSortAlbums<A, B, R> = util.Memoized<A, B, R>
