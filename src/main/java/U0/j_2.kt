package U0

import androidx.compose.ui.unit.IntOffset

/** Compose's IntOffset (equals: a, toString: d, on the packed value) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.unit.IntOffset. */
object j_2 {
    @JvmStatic @JvmName("a")
    fun a(offset: IntOffset, other: IntOffset): Boolean = offset == other

    @JvmStatic @JvmName("d")
    fun d(offset: IntOffset): String = offset.toString()
}
