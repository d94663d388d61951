package U0

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Compose's TextUnitKt (sp of an int: d, of a double: c) under the name the purchase screen's compiled code calls; hands on to androidx.compose.ui.unit.TextUnitKt. */
object TextUnitKt {
    @JvmStatic @JvmName("d")
    fun d(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("c")
    fun c(value: Double): TextUnit = value.sp
}
