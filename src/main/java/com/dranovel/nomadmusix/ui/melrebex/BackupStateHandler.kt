package com.dranovel.nomadmusix.ui.melrebex

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * Kind 0 clears the isDone flag of the backup state after a backup;
 * any other kind runs the inset-type block of PurchasingActivity.
 */
class BackupStateHandler(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The input type depends on kind; a mismatched input throws ClassCastException at the cast.
     */
    override fun invoke(input: Any?): Any? =
        when (kind) {
            // Undoes MarkDoneReducer once the backup result is back.
            0 -> (input as MelreBexState).copy(isDone = false)
            else -> {
                val typeDsl = input as InsetterApplyTypeDsl
                typeDsl.padding(top = true)
                Unit
            }
        }
}
