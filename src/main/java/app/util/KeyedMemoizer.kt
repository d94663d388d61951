package app.util

/** The sort memoizer under the name the playlists view model holds it by. */
typealias KeyedMemoizer<A, B, R> = util.Memoized<A, B, R>

/** The last call's keys; setting null forgets the cached result. */
var <A, B, R> util.Memoized<A, B, R>.lastKey: Any?
    get() = cachedValue?.first
    set(value) { if (value == null) cachedValue = null }

/** The result for the two keys, cached while they stay equal. */
fun <A, B, R> util.Memoized<A, B, R>.get(first: A, second: B): R = invoke(first, second)
