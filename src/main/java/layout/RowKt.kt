@file:JvmName("RowKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

/**
 * Compose's RowKt under the name the purchase screen's compiled code calls; hands on to
 * androidx.compose.foundation.layout.RowKt (which remembers the policy in [composer]'s composition).
 */
fun rowMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical,
                     composer: runtime.Composer, changed: Int) =
    RowMeasurePolicy(composing(composer as O.Composer) { androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment) })
