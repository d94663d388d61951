package K0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/** Compose's IntSizeKt (toSize, as e) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.unit.IntSizeKt. */
object G_2 {
    @JvmStatic @JvmName("e")
    fun e(size: IntSize): Size = size.toSize()
}
