package material

import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import runtime.ComposeBridge

/** Compose material's DividerKt under the name the purchase screen's compiled code calls; hands on to androidx.compose.material.Divider. */
object DividerKt {
    @JvmStatic @JvmName("HorizontalDivider")
    fun HorizontalDivider(modifier: Modifier?, color: Color, thickness: Dp, startIndent: Dp, composer: runtime.Composer,
                          changed: Int) = ComposeBridge.call(composer) {
        Divider(modifier ?: Modifier, color, thickness, startIndent)
    }
}
