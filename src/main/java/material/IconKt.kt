package material

import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import runtime.ComposeBridge

/**
 * Compose material's IconKt (Icon of a painter) under the name the purchase screen's compiled code
 * calls; hands on to androidx.compose.material.Icon. Bit n of `defaults` set: the n-th argument takes its default.
 */
object IconKt {
    @JvmStatic
    fun icon(painter: app.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
             composer: runtime.Composer, changed: Int, defaults: Int) =
        show(painter, contentDescription, modifier, tint, composer as O.Composer, defaults)

    @JvmStatic
    fun Icon(painter: app.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
             composer: runtime.Composer, changed: Int, defaults: Int) =
        show(painter, contentDescription, modifier, tint, composer as O.Composer, defaults)

    internal fun show(painter: app.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
                      composer: O.Composer, defaults: Int) = ComposeBridge.call(composer) {
        if (defaults and 8 != 0) {
            Icon(m0.b_2.real(painter), contentDescription, modifier ?: Modifier)
        } else {
            Icon(m0.b_2.real(painter), contentDescription, modifier ?: Modifier, Color(tint.toULong()))
        }
    }
}
