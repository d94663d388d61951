package palette

import androidx.compose.ui.graphics.Color

/** Compose's ColorKt (Color of an ARGB long) under the name the purchase screen's compiled code calls; hands on to androidx.compose.ui.graphics.ColorKt. */
object ColorValues {
    @JvmStatic @JvmName("fromArgb")
    fun fromArgb(argb: Long): Color = Color(argb)
}
