package util

/**
 * Remembers the last result of compute for its two keys: invoke with the same keys (by equality)
 * hands back that result without computing again. Setting cachedValue to null forgets it (for
 * when compute would now give another answer, as after a locale change).
 */
class Memoized<A, B, R>(private val compute: (A, B) -> R) : (A, B) -> R {
    /** The keys and result of the last call. */
    class Cached<A, B, R>(val first: A, val second: B, val value: R)

    @Volatile
    var cachedValue: Cached<A, B, R>? = null

    /** The last call's keys and result under the name the folders list clears them by. */
    var lastResult: Cached<A, B, R>?
        get() = cachedValue
        set(value) { cachedValue = value }

    /** The last call's keys and result under the name the albums list clears them by. */
    var cachedResult: Cached<A, B, R>?
        get() = cachedValue
        set(value) { cachedValue = value }

    /** invoke, under the name the folders list's sort lambda calls. */
    fun apply(first: A, second: B): R = invoke(first, second)

    @Synchronized
    override fun invoke(first: A, second: B): R {
        val cached = cachedValue
        if (cached != null && cached.first == first && cached.second == second) {
            return cached.value
        }
        val value = compute(first, second)
        cachedValue = Cached(first, second, value)
        return value
    }
}
