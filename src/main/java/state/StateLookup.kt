package state

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager
import androidx.compose.ui.node.currentValueOf
import mode.FocusMode
import node.FocusState

/** Reads a composition local from a node; the input mode manager is given as its FocusMode. */
object StateLookup {
    @JvmStatic
    fun get(node: FocusState, local: CompositionLocal<*>): Any? =
        when (val value = node.currentValueOf(local)) {
            is InputModeManager -> FocusMode(if (value.inputMode == InputMode.Touch) 1 else 2)
            else -> value
        }
}
