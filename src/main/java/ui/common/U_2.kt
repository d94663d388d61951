package ui.common

/** Compose's Canvas under the obfuscated name the purchase screen's compiled code calls (a: saveLayer, o: restore); hands on to androidx.compose.ui.graphics.Canvas. */
class U_2(@JvmField val real: androidx.compose.ui.graphics.Canvas) {
    fun a(bounds: g0.d_2, paint: J_2) = real.saveLayer(bounds.real, paint.real)
    fun o() = real.restore()
}
