@file:JvmName("PaddingKt")

package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's PaddingKt under the names the purchase screen's compiled code calls; hands on to
 * androidx.compose.foundation.layout.PaddingKt. A set bit i of mask leaves value i at its default, 0.
 */
fun padding(modifier: Modifier, all: Float): ui.Modifier = ui.Modifier.Companion.of(modifier.padding(all.dp))

fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): ui.Modifier =
    ui.Modifier.Companion.of(modifier.padding(orZero(horizontal, mask, 0).dp, orZero(vertical, mask, 1).dp))

fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(modifier, horizontal, vertical, mask)

fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ui.Modifier =
    ui.Modifier.Companion.of(modifier.padding(orZero(start, mask, 0).dp, orZero(top, mask, 1).dp, orZero(end, mask, 2).dp, orZero(bottom, mask, 3).dp))

private fun orZero(value: Float, mask: Int, bit: Int) = if (mask and (1 shl bit) != 0) 0f else value
