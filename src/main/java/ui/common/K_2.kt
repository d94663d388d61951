package ui.common

import androidx.compose.ui.graphics.Paint

/** Compose's AndroidPaint_androidKt (Paint()) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.graphics.Paint. */
object K_2 {
    @JvmStatic
    fun a(): J_2 = J_2(Paint())
}
