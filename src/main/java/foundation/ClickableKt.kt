@file:JvmName("ClickableKt")

package foundation

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Compose's ClickableKt under the name the purchase screen's compiled code calls; hands on to
 * androidx.compose.foundation.ClickableKt. Bit 0 of mask leaves enabled at its default, true.
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): ui.Modifier =
    ui.Modifier.Companion.of(modifier.clickable(enabled = mask and 1 != 0 || enabled, onClick = onClick))
