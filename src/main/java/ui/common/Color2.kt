package ui.common

import androidx.compose.ui.graphics.Color

/** Compose's Color (its companion and members on the packed value) under the name the purchase screen's compiled code calls; hands on to androidx.compose.ui.graphics.Color. */
object Color2 {
    @JvmField val White: Long = Color.White.value.toLong()

    /** Color's `$stable`. */
    @JvmField val stable: Int = 0

    @JvmStatic @JvmName("withAlpha")
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    @JvmStatic @JvmName("sameColor")
    fun sameColor(a: Color, b: Color): Boolean = a == b

    @JvmStatic @JvmName("describe")
    fun describe(color: Color): String = color.toString()
}
