/*
 * Copies a collection's elements into an Object array, or into a caller-given array, tolerating an
 * iterator that yields a different count than size reported. Both functions size a first array
 * from collection.size and fill it from the iterator. They grow it by about half when more
 * elements arrive and trim it when fewer do. An empty collection yields the shared EMPTY array, or
 * the caller's array with slot 0 nulled.
 */
package app.collections2

/**
 * One shared zero-length array is returned for empty input, so those calls allocate nothing.
 */
@JvmField
val EMPTY: Array<Any?> = arrayOfNulls<Any>(0)

fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val n = collection.size
    if (n == 0) return EMPTY

    val it = collection.iterator()
    if (!it.hasNext()) return EMPTY

    var r = arrayOfNulls<Any>(n)
    var i = 0

    while (true) {
        r[i++] = it.next()

        if (i >= r.size) {
            if (!it.hasNext()) {
                return r
            }
            // The collection holds more elements than it reported: grow by about half
            var newSize = (i * 3 + 1) ushr 1
            // For i = 10, newSize is 31 ushr 1 = 15; if overflow leaves it not above i, it is
            // capped at Int.MAX_VALUE - 2, and an array already that large throws.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            r = r.copyOf(newSize)
        } else if (!it.hasNext()) {
            // Source has shrunk
            return r.copyOf(i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun collectionToTypedArray(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
    val es = os

    val n = collection.size
    if (n == 0) {
        if (es.isNotEmpty()) {
            // A null right after the last element marks where the result ends inside the caller's
            // array, as in Collection.toArray(T[]).
            es[0] = null
        }
        return es
    }

    val it = collection.iterator()
    if (!it.hasNext()) {
        if (es.isNotEmpty()) {
            es[0] = null
        }
        return es
    }

    var r: Array<Any?> = if (n <= es.size) {
        es
    } else {
        // Built with the caller array's runtime component type, so the result keeps that element
        // type rather than becoming Object[].
        java.lang.reflect.Array.newInstance(es.javaClass.componentType, n) as Array<Any?>
    }
    var i = 0

    while (true) {
        r[i++] = it.next()

        if (i >= r.size) {
            if (!it.hasNext()) {
                return r
            }
            // The collection holds more elements than it reported: grow by about half
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            r = r.copyOf(newSize)
        } else if (!it.hasNext()) {
            // Source has shrunk
            if (r === es) {
                // The caller's array is returned with a null terminator rather than trimmed, so no
                // new array is allocated.
                es[i] = null
                return es
            }
            return r.copyOf(i)
        }
    }
}
