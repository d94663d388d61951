package com.google.android.gms.internal.ads

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Compose's ClipKt under the name the purchase screen's compiled code calls; hands on to androidx.compose.ui.draw.ClipKt. */
object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): ui.Modifier = ui.Modifier.Companion.of(modifier.clip(shape))
}
