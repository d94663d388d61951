package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Compose's SemanticsProperties under the name the purchase screen's compiled code calls: the real keys. */
object SemanticsProperties {
    @JvmField
    val BooleanProperty: SemanticsPropertyKey<Boolean> = androidx.compose.ui.semantics.SemanticsProperties.IsTraversalGroup
}
