package M

import androidx.compose.ui.Modifier

/** Compose material's IconKt (Icon of a painter, as a) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.material.Icon (through [material.IconKt]). */
object n_2 {
    @JvmStatic
    fun a(painter: m0.b_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: O.Composer,
          changed: Int, defaults: Int) = material.IconKt.show(painter, contentDescription, modifier, tint, composer, defaults)
}
