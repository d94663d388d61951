/*
 * Collects the fragment's view lifecycle owners, registering a state observer per owner and, on a
 * null owner, dropping toolbar and selection state together.
 */
package app.editmode

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import logging.LogRoot

// Observes the edit toolbar state for each view lifecycle; tears the toolbar down once the view is gone.
internal suspend fun SetupViewStateSubscription(delegate: EditModeFeature<*, *, *>) {
    // Collection suspends the calling coroutine for as long as it runs.
    delegate.fragment.viewLifecycleOwnerLiveData.asFlow().collect(
        object : FlowCollector<LifecycleOwner?> {
            override suspend fun emit(value: LifecycleOwner?) {
                // Each new non-null owner gets its own fresh observer bound to that lifecycle.
                if (value != null) {
                    delegate.viewModel.observeViewState(
                        value,
                        app.editmode.EditToolbarStateObserver(delegate)
                    )
                } else if (delegate.selectionState != null) {
                    LogRoot.info("destroyEditToolbar")
                    delegate.editToolbarHolder.setToolbar(null)
                    // Cleared after the toolbar, so a repeated null emission skips teardown and
                    // logging.
                    delegate.selectionState = null
                }
            }
        }
    )
}
