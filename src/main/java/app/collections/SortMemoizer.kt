package app.collections

/** The memoized sort under the name the folders list keeps it by. */
typealias SortMemoizer<A, B, R> = util.Memoized<A, B, R>
