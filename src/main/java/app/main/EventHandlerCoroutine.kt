/*
 * Shows a generic error dialog for each ShowError event from MainActivity's view model.
 * repeatOnLifecycle keeps run() suspended until the activity is destroyed and collects only while
 * it is resumed.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.ErrorDialogs
import app.error.GenericError
import app.main.MainViewModel
import com.dranovel.nomadmusix.ui.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

class EventHandlerCoroutine(
    private val activity: MainActivity
) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // collectLatest cancels handling of an event once a newer one arrives.
            activity.mainViewModel.events.collectLatest { event ->
                when (event) {
                    is MainViewModel.Event.ShowError -> {
                        ErrorDialogs.show(activity, GenericError)
                    }
                }.exhaustive
            }
        }
    }
}
