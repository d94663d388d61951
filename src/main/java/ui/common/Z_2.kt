package ui.common

import androidx.compose.ui.graphics.Color

/** Compose's Color (boxed, with its companion's Black and White and its components) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.graphics.Color. */
class Z_2(@JvmField val a: Long) {
    val real: Color get() = Color(a.toULong())

    override fun equals(other: Any?) = other is Z_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()

        /** copy(alpha). */
        @JvmStatic @JvmName("b")
        fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

        @JvmStatic @JvmName("h")
        fun h(color: Color): Float = color.red

        @JvmStatic @JvmName("g")
        fun g(color: Color): Float = color.green

        @JvmStatic @JvmName("e")
        fun e(color: Color): Float = color.blue
    }
}
