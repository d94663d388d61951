/*
 * Supplies callbacks chosen by kind: clearing a selected ID, marking a MelreBexState as
 * successful, and, for any kind above 1, registering status bar insets.
 */
package app.ui.misc

import com.dranovel.nomadmusix.ui.melrebex.MelreBexInsetsLambda
import com.dranovel.nomadmusix.ui.melrebex.MelreBexState
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

class MelreBexLambda(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return resetSelectedId(p1 as SelectedIdState)
            1 -> return markSucceeded(p1 as MelreBexState)
            else -> return applyStatusBarInsets(p1 as InsetterDsl)
        }
    }

    private fun resetSelectedId(f: SelectedIdState): Any? {
        // This is a positional copy, so -1L replaces the first constructor parameter.
        return f.copy(-1L)
    }

    private fun markSucceeded(f: MelreBexState): Any? {
        return f.copy(success = true)
    }

    /**
     * Kinds 0 and 1 return new state copies, while this branch configures the DSL and returns
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    private fun applyStatusBarInsets(f: InsetterDsl): Any? {
        f.type(statusBars = true, f = MelreBexInsetsLambda(1) as InsetterApplyTypeDsl.() -> Unit)
        return Unit
    }
}
