package semantics

import androidx.compose.ui.semantics.isTraversalGroup
import kotlin.reflect.KProperty

/** Compose's SemanticsPropertiesKt under the name the purchase screen's compiled code calls: its property references. */
object SemanticsPropertiesKt {
    @JvmField
    val delegatedProperties: Array<KProperty<Any?>> = arrayOf(androidx.compose.ui.semantics.SemanticsPropertyReceiver::isTraversalGroup)
}
