/*
 * Array copy helpers and a rememberSaveable variant for Compose. rememberSaveable2 restores a
 * value from the saveable state registry under a key from its composition position, or builds it
 * with init, keeps it in a remembered holder with the inputs, and passes a SaveableObserver to
 * SideEffect.
 */
package app.compose.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompoundKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

/**
 * Returns a copy two longer with o and o1 at i and i + 1 and the tail shifted right; os = [a, b]
 * with i = 1 gives [a, o, o1, b]. i must lie in 0..os.size.
 */
public fun insertPair(os: Array<Any?>, i: Int, o: Any?, o1: Any?): Array<Any?> {
    val os1 = arrayOfNulls<Any>(os.size + 2)
    System.arraycopy(os, 0, os1, 0, i)
    System.arraycopy(os, i, os1, i + 2, os.size - i)
    os1[i] = o
    os1[i + 1] = o1
    return os1
}

/**
 * Copy without the pair at i and i + 1; [a, b, c, d] with i = 1 gives [a, d]. Needs i + 2 <=
 * os.size.
 */
public fun removeTwoAt(i: Int, os: Array<Any?>): Array<Any?> {
    val os1 = arrayOfNulls<Any>(os.size - 2)
    System.arraycopy(os, 0, os1, 0, i)
    System.arraycopy(os, i + 2, os1, i, os.size - i - 2)
    return os1
}

/**
 * Copy without the element at i; [a, b, c] with i = 0 gives [b, c].
 */
public fun removeAt(i: Int, os: Array<Any?>): Array<Any?> {
    val os1 = arrayOfNulls<Any>(os.size - 1)
    System.arraycopy(os, 0, os1, 0, i)
    System.arraycopy(os, i + 1, os1, i, os.size - i - 1)
    return os1
}

public fun require(s: String, b: Boolean) {
    if (!b) throw IllegalArgumentException(s)
}

public fun requireNotNull(o: Any?) {
    throwIfNull(o, "Argument must not be null")
}

public fun throwIfNull(o: Any?, s: String) {
    if (o == null) throw NullPointerException(s)
}

public fun unsavableMessage(o: Any?): String =
    "$o cannot be saved using the current SaveableStateRegistry. The default implementation only supports " +
    "types which can be stored inside the Bundle. Please consider implementing a custom Saver for this " +
    "class and pass it to rememberSaveable()."

/**
 * Shifts i right by i1 and keeps the low five bits; extractBits(96, 5) is 3.
 */
public fun extractBits(i: Int, i1: Int): Int = i shr i1 and 0x1F

@Composable
public fun <Original : Any, Saveable : Any> rememberSaveable2(
    inputs: Array<Any?>,
    saver: Saver<Original, Saveable>,
    init: () -> Original,
): Original {
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    val saver = saver as Saver<Original, Any>
    // The compound key hash, written in base 36, names this call position's registry slot, so the
    // same position restores the same entry.
    val key = currentCompoundKeyHash.toString(36)
    val registry = LocalSaveableStateRegistry.current
    val saveableHolder =
        remember {
            // restore a previously saved value from the registry, if there is one
            val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
            SaveableHolder(
                saver = saver,
                registry = registry,
                key = key,
                value = restored ?: init(),
                inputs = inputs,
            )
        }

    // the held value is only reused while the inputs stay the same
    val value = if (inputs.contentEquals(saveableHolder.inputs)) {
        saveableHolder.value
    } else {
        null
    } ?: init()

    // Keyed on all the state it captures, so a new observer is built whenever value, inputs, key,
    // registry or saver change; SideEffect runs it after each successful composition.
    val item = remember(saveableHolder, saver, registry, key, value, inputs) {
        SaveableObserver(
            holder = saveableHolder,
            saver = saver,
            registry = registry,
            key = key,
            value = value,
            inputs = inputs,
        )
    }
    SideEffect(item)

    return value
}
