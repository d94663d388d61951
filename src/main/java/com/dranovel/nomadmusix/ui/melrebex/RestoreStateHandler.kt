package com.dranovel.nomadmusix.ui.melrebex

import kotlin.collections.Map.Entry as ItemEntry

/**
 * Kind 0 clears the isRestoring flag of the backup state after a restore;
 * any other kind returns the value of an [ItemEntry].
 */
class RestoreStateHandler(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The input type depends on kind; a mismatched input throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? =
        when (kind) {
            // RunRestoreContinuation applies this after the IO work returns.
            0 -> (input as MelreBexState).copy(isRestoring = false)
            else -> (input as ItemEntry<*, *>).value
        }
}
