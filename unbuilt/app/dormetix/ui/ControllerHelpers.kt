@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dormetix.ui

import androidx.fragment.app.Fragment
import app.controller.DualViewModelEpoxyBuilder
import app.controller.ViewModelEpoxyBuilder
import app.viewmodel.BaseViewModel
import com.airbnb.epoxy.EpoxyController
import com.dranovel.nomadmusix.ui.dormetix.result.ResultStateAction
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlin.coroutines.Continuation

object ControllerHelpers : StateCallback {
    /**
     * Only modes 1 and 2 count; every other value, including 0, does not.
     */
    fun isInProgressState(mode: Int): Boolean {
        return mode == 1 || mode == 2
    }

    /**
     * Resumes [continuation] with the outcome held by [result]. When [resumeMode] is set the
     * wrapped continuation is resumed directly inside its own thread context.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> resumeWithResult(
        result: CancellableContinuationImpl<T>,
        continuation: Continuation<T>,
        resumeMode: Boolean
    ) {
        val state = result.state
        // An exceptional result wins; both checks read the same state snapshot.
        val result1 = result.getExceptionalResult(state)?.let { kotlin.Result.failure<T>(it) }
            ?: kotlin.Result.success(result.getSuccessfulResult<T>(state))
        if (resumeMode) {
            // With resumeMode set, the continuation must be a DispatchedContinuation, or this cast
            // throws.
            val dc =
                continuation as DispatchedContinuation<T>
            val cont = dc.continuation
            val ctx_ = cont.context
            // Installs the continuation's thread context elements on the current thread before
            // resuming.
            val updatedCtx_ = updateThreadContext(ctx_, dc.countOrElement)

            // Only tracked when there are thread elements that need restoring.
            val undispatchedCompletion_ =
                if (updatedCtx_ !== NO_THREAD_ELEMENTS) cont.updateUndispatchedCompletion(
                    ctx_,
                    updatedCtx_
                ) else null

            try {
                cont.resumeWith(result1)
            } finally {
                // Runs even if resumeWith throws; restoring is skipped only when
                // clearThreadContext() returns false.
                if ((undispatchedCompletion_ == null) || undispatchedCompletion_.clearThreadContext()) {
                    restoreThreadContext(ctx_, updatedCtx_)
                }
            }
        } else {
            continuation.resumeWith(result1)
        }
    }

    fun Fragment.buildSimpleController(
        callback:
            EpoxyController.() -> Unit
    ): MvRxEpoxyController {
        return MvRxEpoxyController(
            ResultStateAction(
                fragment = this,
                builder = callback
            )
        )
    }

    fun Fragment.buildViewModelController(
        viewModel: BaseViewModel,
        callback: EpoxyController.(state: Any) -> Unit
    ): MvRxEpoxyController {
        return MvRxEpoxyController(
            ViewModelEpoxyBuilder(
                fragment = this,
                viewModel = viewModel,
                builder = callback
            )
        )
    }

    fun Fragment.buildDualViewModelController(
        viewModel1: BaseViewModel,
        viewModel2: BaseViewModel,
        callback: EpoxyController.(state1: Any, state2: Any) -> Unit
    ): MvRxEpoxyController {
        return MvRxEpoxyController(
            DualViewModelEpoxyBuilder(
                fragment = this,
                viewModel1 = viewModel1,
                viewModel2 = viewModel2,
                builder = callback
            )
        )
    }

    /**
     * Collapses directly repeated runs of stack frames, keeping at most ten occurrences
     * of a run in a row. Returns the original array when nothing was removed.
     */
    override fun trimRepeatedStackTrace(
        stackTrace: Array<StackTraceElement>,
    ): Array<StackTraceElement> {
        // Holds the latest index at which each frame was seen.
        val lastIndexMap = mutableMapOf<StackTraceElement, Int>()
        val filtered = stackTrace.copyOf()
        var fidx = 0
        var times = 1
        var i = 0
        while (i < stackTrace.size) {
            val e = stackTrace[i]
            val prev = lastIndexMap[e]
            if (prev != null) {
                // The gap to the previous occurrence is taken as the length of a possible repeated
                // run.
                val distance = i - prev
                val end = i + distance
                // A run counts only when a full second copy fits before the end.
                if (end <= stackTrace.size) {
                    var proven = true
                    // Checks that frames [prev, i) equal frames [i, i + distance).
                    for (dst in 0 until distance) {
                        val a = stackTrace[prev + dst]
                        val b = stackTrace[i + dst]
                        if (a != b) {
                            proven = false
                            break
                        }
                    }
                    if (proven) {
                        val l = i - prev
                        // The first run counts as 1, so nine repeats are copied: 15 runs of [A, B]
                        // (30 frames) become 10 runs (20 frames).
                        if (times < 10) {
                            // fidx never passes i, so writes stay inside filtered.
                            System.arraycopy(stackTrace, i, filtered, fidx, l)
                            fidx += l
                            times++
                        }

                        lastIndexMap[e] = i
                        i += l
                        continue
                    }
                }
            }

            // Any frame that does not continue a run resets the count.
            times = 1

            filtered[fidx] = stackTrace[i]
            fidx++
            lastIndexMap[e] = i
            i++
        }
        val n = filtered.copyOfRange(0, fidx)
        // Empty or unchanged input returns the same array.
        return if (n.size < stackTrace.size) {
            n
        } else {
            stackTrace
        }
    }
}
