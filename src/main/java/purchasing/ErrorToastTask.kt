/*
 * Shows each error the purchasing view model reports as a toast, only while the activity is at
 * least STARTED. repeatOnLifecycle launches ErrorToastCollector each time the activity reaches
 * STARTED and cancels it when the activity falls below that state, so execute suspends for the
 * activity's lifetime. ErrorToastSink receives each StringResolver and hands it to ToastPresenter
 * together with the activity.
 */
package purchasing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity
import kotlinx.coroutines.flow.FlowCollector
import app.util.StringResolver
import toast.ToastPresenter

class ErrorToastTask(private val activity: PurchasingActivity) {
    suspend fun execute() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ErrorToastCollector(activity).execute()
        }
    }

    /**
     * A new instance is created on every restart of the STARTED block, so each run begins a fresh
     * collection of the errors flow.
     */
    private class ErrorToastCollector(private val activity: PurchasingActivity) {
        suspend fun execute() {
            // Show a toast for every error the view model reports
            Bb.i_2.o(activity.viewModelRef().errors).collect(ErrorToastSink(activity))
        }

        private class ErrorToastSink(private val activity: PurchasingActivity) : FlowCollector<StringResolver> {
            override suspend fun emit(value: StringResolver) {
                ToastPresenter.show(activity, value)
            }
        }
    }
}
