package R6

import androidx.compose.ui.graphics.Color

/** Compose's ColorKt (Color of an ARGB int: b, of an ARGB long: c) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.graphics.ColorKt. */
object v_2 {
    @JvmStatic @JvmName("b")
    fun b(argb: Int): Color = Color(argb)

    @JvmStatic @JvmName("c")
    fun c(argb: Long): Color = Color(argb)
}
