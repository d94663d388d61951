package node

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** A Compose modifier node that reads composition locals, as the focusability check takes it. */
interface FocusState : CompositionLocalConsumerModifierNode
