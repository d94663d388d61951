package app.collections.iterators

import java.util.NoSuchElementException

class TrieIterator<out E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    depth: Int,
) : PersistentIteratorBase<E>(index, size) {

    var depth = depth
    var path = arrayOfNulls<Any?>(depth)

    // Verdadeiro quando o índice está no fim e o caminho ainda aponta para o último elemento
    var pendingFirst = index == size

    init {
        path[0] = root
        // At the end, the path is built for index - 1, so previous() can return the last element
        // without walking the trie again.
        resetPath(index - if (pendingFirst) 1 else 0, 1)
    }

    fun currentElement(): E {
        // The low 5 bits pick the slot in the leaf, path[depth - 1].
        val idx = index and 0x1F
        val node = path[depth - 1] as Array<Any?>
        @Suppress("UNCHECKED_CAST")
        return node[idx] as E
    }

    // Preenche o caminho a partir de startDepth até a folha (5 bits do índice por nível)
    fun resetPath(index: Int, startDepth: Int) {
        // With depth 3 and startDepth 1, shift starts at 10: level 1 uses the segment at shift 10,
        // level 2 the one at shift 5.
        var shift = (depth - startDepth) * 5
        for (level in startDepth until depth) {
            val node = path[level - 1] as Array<Any?>
            path[level] = node[TrieUtils.indexAtShift(index, shift)]
            shift -= 5
        }
    }

    // Recalcula só os níveis cujo segmento do índice virou expectedIndex
    fun alignPath(expectedIndex: Int) {
        var shift = 0
        // With depth 3, index 64 stops at shift 5 and rebuilds only the leaf; index 1024 stops at
        // shift 10 and rebuilds from level 1.
        while (TrieUtils.indexAtShift(index, shift) == expectedIndex) {
            shift += 5
        }
        if (shift > 0) {
            val level = depth - 1 - shift / 5
            resetPath(index, level + 1)
        }
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val element = currentElement()
        index++
        if (index == size) {
            // The path stays on the last element, so the next previous() needs no realignment.
            pendingFirst = true
        } else {
            alignPath(0)
        }
        return element
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (pendingFirst) {
            pendingFirst = false
        } else {
            // A low segment of 31 means the decrement crossed back into the previous leaf.
            alignPath(31)
        }
        return currentElement()
    }
}
