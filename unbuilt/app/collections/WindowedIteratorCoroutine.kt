/*
 * Splits an iterator into 800-element lists, yields each full list into a sequence, and yields any
 * shorter remainder last.
 */
package app.collections

class WindowedIteratorCoroutine(private val source: Iterator<Any?>) {
    suspend fun run(__trampolineCollector: SequenceScope<List<Any?>>) {
        val windowSize = 800
        val windowStep = 800
        var window = ArrayList<Any?>(windowSize)
        var skip = 0
        while (source.hasNext()) {
            val e = source.next()
            if (skip > 0) {
                skip--
            } else {
                window.add(e)
                if (window.size == windowSize) {
                    __trampolineCollector.yield(window)
                    // A fresh list keeps later adds out of the one just yielded.
                    window = ArrayList(windowSize)
                    // Step equals size, so skip stays 0 and nothing is dropped; 1700 elements give
                    // 800, 800 and 100.
                    skip = windowStep - windowSize
                }
            }
        }
        // Partial last window is emitted as well
        if (window.isNotEmpty()) {
            __trampolineCollector.yield(window)
        }
    }
}
