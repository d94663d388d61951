@file:JvmName("TextUnitKt")

package unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Compose's TextUnitKt (sp) under the name the purchase screen's compiled code calls; hands on to androidx.compose.ui.unit.TextUnitKt. */
@JvmName("sp")
fun sp(value: Int): TextUnit = value.sp

@JvmName("sp")
fun sp(value: Double): TextUnit = value.sp

/** The real TextUnit of a packed one (the Java files' long): type in bits 32-39, value below. */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
