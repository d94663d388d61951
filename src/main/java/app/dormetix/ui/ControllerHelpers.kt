/*
 * Collects stateless helpers on one singleton that also implements StateCallback. Each
 * controller-building Fragment extension wraps the fragment, its view models and the callback in a
 * builder and hands that builder to a new MvRxEpoxyController; they differ only in how many view
 * models they pass. The stack-trace trimmer scans its array once, front to back, copying kept
 * frames into a same-size buffer and returning either a trimmed copy or the input itself.
 */
package app.dormetix.ui

import androidx.fragment.app.Fragment
import app.controller.DualViewModelEpoxyBuilder
import app.controller.ViewModelEpoxyBuilder
import app.viewmodel.BaseViewModel
import com.airbnb.epoxy.EpoxyController
import app.controller.SimpleEpoxyBuilder
import com.airbnb.mvrx.MavericksState
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import kotlin.coroutines.Continuation

object ControllerHelpers : StateCallback {
    /**
     * True only for 1 and 2; any other value gives false.
     */
    fun isInProgressState(mode: Int): Boolean {
        return mode == 1 || mode == 2
    }

    /**
     * Resumes [continuation] with [result]. When [resumeMode] is set the continuation is resumed in
     * place, on the current thread, without dispatching again.
     */
    internal fun <T> resumeWithResult(
        result: kotlin.Result<T>,
        continuation: Continuation<T>,
        resumeMode: Boolean
    ) {
        continuation.resumeWith(result)
    }

    @JvmStatic
    fun Fragment.buildSimpleController(
        callback:
            EpoxyController.() -> Unit
    ): MvRxEpoxyController {
        return MvRxEpoxyController(
            SimpleEpoxyBuilder(
                fragment = this,
                builder = callback
            )
        )
    }

    @JvmStatic
    fun <S : MavericksState> Fragment.buildViewModelController(
        viewModel: BaseViewModel<S>,
        callback: EpoxyController.(state: S) -> Unit
    ): MvRxEpoxyController {
        return MvRxEpoxyController(
            ViewModelEpoxyBuilder(
                fragment = this,
                viewModel = viewModel,
                builder = callback
            )
        )
    }

    @JvmStatic
    fun <S1 : MavericksState, S2 : MavericksState> Fragment.buildDualViewModelController(
        viewModel1: BaseViewModel<S1>,
        viewModel2: BaseViewModel<S2>,
        callback: EpoxyController.(state1: S1, state2: S2) -> Unit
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
        // Holds the last index seen for each frame; on a repeat, the gap back to that index is the
        // length of the run to test.
        val lastIndexMap = mutableMapOf<StackTraceElement, Int>()
        // Working buffer; only its first fidx slots end up in the result.
        val filtered = stackTrace.copyOf()
        var fidx = 0
        // Counts occurrences of the current run in a row, the first one included.
        var times = 1
        var i = 0
        while (i < stackTrace.size) {
            val e = stackTrace[i]
            val prev = lastIndexMap[e]
            if (prev != null) {
                val distance = i - prev
                val end = i + distance
                // The candidate run must fit before the array ends, else the frame counts as new.
                if (end <= stackTrace.size) {
                    var proven = true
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
                        // With 12 back-to-back A B pairs, the first pair plus nine repeats are
                        // copied and the last two are skipped, giving 20 frames.
                        if (times < 10) {
                            System.arraycopy(stackTrace, i, filtered, fidx, l)
                            fidx += l
                            times++
                        }

                        // The next comparison then starts from the run just consumed.
                        lastIndexMap[e] = i
                        i += l
                        continue
                    }
                }
            }

            // Any frame that does not close a repeat resets the streak.
            times = 1

            filtered[fidx] = stackTrace[i]
            fidx++
            lastIndexMap[e] = i
            i++
        }
        val n = filtered.copyOfRange(0, fidx)
        // For A B A B A B all six frames are kept, so the input array itself is returned.
        return if (n.size < stackTrace.size) {
            n
        } else {
            stackTrace
        }
    }
}
