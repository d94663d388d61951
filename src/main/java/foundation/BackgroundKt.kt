@file:JvmName("BackgroundKt")

package foundation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Compose's BackgroundKt under the name the purchase screen's compiled code calls; hands on to androidx.compose.foundation.BackgroundKt. */
@JvmName("background")
fun background(modifier: Modifier, color: Color): ui.Modifier = ui.Modifier.Companion.of(modifier.background(color))
