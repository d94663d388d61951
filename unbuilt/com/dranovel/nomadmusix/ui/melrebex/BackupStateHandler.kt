package com.dranovel.nomadmusix.ui.melrebex

import F1.a_2
import Va.e_2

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
                val typeDsl = input as e_2
                val builder = typeDsl.b
                val sides = a_2.c(false, true, false, false, false, false)
                builder.b.b(typeDsl.a, sides)
                typeDsl.b = builder
                Unit
            }
        }
}
