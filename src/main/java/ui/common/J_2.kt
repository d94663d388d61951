package ui.common

/** Compose's Paint under the obfuscated name the purchase screen's compiled code calls (c: alpha, f: colour filter); hands on to androidx.compose.ui.graphics.Paint. */
class J_2(@JvmField val real: androidx.compose.ui.graphics.Paint) {
    fun c(alpha: Float) { real.alpha = alpha }
    fun f(colorFilter: a0_2?) { real.colorFilter = colorFilter?.real }
}
