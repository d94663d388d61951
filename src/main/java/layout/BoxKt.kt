@file:JvmName("BoxKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

/**
 * Compose's BoxKt under the name the purchase screen's compiled code calls; hands on to
 * androidx.compose.foundation.layout.BoxKt.
 */
fun boxMeasurePolicy(alignment: androidx.compose.ui.Alignment): measure.MeasurePolicy =
    measure.MeasurePolicy.Wrapped(androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, false))
