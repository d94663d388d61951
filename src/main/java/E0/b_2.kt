package E0

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import runtime.ComposeBridge

/** Compose's PainterResources_androidKt (painterResource, as a) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.ui.res.painterResource. */
object b_2 {
    @JvmStatic
    fun a(id: Int, composer: O.Composer, changed: Int): m0.b_2 {
        var painter: Painter? = null
        ComposeBridge.call(composer) { painter = painterResource(id) }
        return m0.b_2(painter!!)
    }
}
