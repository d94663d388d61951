@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.Alignment

/**
 * Compose's HorizontalAlignElement (a column child's align) under the name the purchase screen's
 * compiled code calls, built without its alignment: CenterHorizontally. Hands on to the real element.
 */
class HorizontalAlignElement : ui.Modifier,
    androidx.compose.ui.Modifier by androidx.compose.foundation.layout.HorizontalAlignElement(Alignment.CenterHorizontally) {
    override fun equals(other: Any?) = other is HorizontalAlignElement
    override fun hashCode() = javaClass.hashCode()
}
