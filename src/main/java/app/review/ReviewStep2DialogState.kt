/*
 * Immutable state with a single stars count that defaults to zero.
 */
package app.review

import V2.P_2

data class ReviewStep2DialogState(
    val stars: Int = 0
) : P_2
