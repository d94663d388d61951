package V2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Compose's RectKt (Rect of an offset and a size, as a) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.geometry.RectKt. */
object D0_2 {
    @JvmStatic @JvmName("a")
    fun a(offset: Offset, size: Size): g0.d_2 = g0.d_2(Rect(offset, size))
}
