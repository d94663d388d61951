@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package z0

import androidx.compose.ui.node.ComposeUiNode

/** Compose's ComposeUiNode under its obfuscated name: a_2 is its companion, handing on the real one's members. */
interface g_2 {
    object a_2 {
        /** Constructor. */
        @JvmField val b_4: Function0<*> = ComposeUiNode.Constructor
        /** SetModifier. */
        @JvmField val c_4: Function2<*, *, *> = ComposeUiNode.SetModifier
        /** SetResolvedCompositionLocals. */
        @JvmField val d_4: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
        /** SetMeasurePolicy. */
        @JvmField val e: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy
        /** SetCompositeKeyHash. */
        @JvmField val f: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash
    }
}
