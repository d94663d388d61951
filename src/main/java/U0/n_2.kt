package U0

import androidx.compose.ui.unit.IntSize

/** Compose's IntSize (equals: b, toString: c, on the packed value) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.unit.IntSize. */
object n_2 {
    @JvmStatic @JvmName("b")
    fun b(size: IntSize, other: IntSize): Boolean = size == other

    @JvmStatic @JvmName("c")
    fun c(size: IntSize): String = size.toString()
}
