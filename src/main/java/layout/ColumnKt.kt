@file:JvmName("ColumnKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.ui.Alignment as RealAlignment

/**
 * Compose's ColumnKt under the name the purchase screen's compiled code calls; hands on to
 * androidx.compose.foundation.layout.ColumnKt (which remembers the policy in [composer]'s composition).
 */
fun columnMeasurePolicy(arrangement: RealArrangement.Vertical, alignment: RealAlignment.Horizontal, composer: runtime.Composer, changed: Int) =
    columnMeasurePolicy(arrangement, alignment, composer as O.Composer)

internal fun columnMeasurePolicy(arrangement: RealArrangement.Vertical, alignment: RealAlignment.Horizontal, composer: O.Composer) =
    ColumnMeasurePolicy(composing(composer) { androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment) })
