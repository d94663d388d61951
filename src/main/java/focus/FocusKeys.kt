package focus

import androidx.compose.ui.input.InputModeManager
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition locals the focusability check looks up. */
object FocusKeys {
    /** The input mode manager (touch or keyboard). */
    @JvmField
    val FOCUS_MODE: ProvidableCompositionLocal<InputModeManager> = LocalInputModeManager
}
