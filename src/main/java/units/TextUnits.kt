package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Compose's TextUnitKt (sp) under the name the purchase screen's compiled code calls; hands on to androidx.compose.ui.unit.TextUnitKt. */
object TextUnits {
    @JvmStatic @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp
}
