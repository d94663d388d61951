/*
 * Runs the edit toolbar's playNext action as a coroutine body taking a scope and continuation, for
 * use when the matching menu item is clicked.
 */
package app.editmode

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class OnEditToolbarMenuItemClick1(private val delegate: EditModeFeature<*, *, *>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
  /**
   * The delegate must also be a TrackActionsDelegate, or the cast throws; the call returns the
   * action's result or COROUTINE_SUSPENDED.
   */
  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { (delegate as TrackActionsDelegate<*, *, *>).playNext() }.startCoroutineUninterceptedOrReturn(continuation)
}
