@file:JvmName("SizeKt")

package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's SizeKt under the names the purchase screen's compiled code calls; hands on to
 * androidx.compose.foundation.layout.SizeKt.
 */
@JvmField val FillWholeMaxWidth = FillElement(Modifier.fillMaxWidth())

fun height(modifier: Modifier, height: Float): ui.Modifier = ui.Modifier.Companion.of(modifier.height(height.dp))

/** size(size): a square of [size] dp. */
fun squareSize(size: Float): ui.Modifier = ui.Modifier.Companion.of(Modifier.size(size.dp))
