/*
 * Listens for constraint-state changes of one work spec. It takes the tracking flows of only those
 * controllers that have a constraint for the spec, merges them into one state, and reports each
 * new state to the listener.
 */
package work.constraints

import kotlinx.coroutines.flow.distinctUntilChanged
import work.model.WorkSpec

/**
 * Reports every change of the constraints state of [spec] to [listener].
 */
internal class ConstraintsListenJob(
    private val tracker: WorkConstraintsTracker,
    private val spec: WorkSpec,
    private val listener: OnConstraintsStateChangedListener,
) {
    suspend fun listen() {
        val flows = tracker.controllers
            .filter { it.hasConstraint(spec) }
            .map { it.track() }
        // distinctUntilChanged drops repeated states, so the listener hears only real changes.
        ConstraintStatesFlow(flows.toList().toTypedArray())
            .distinctUntilChanged()
            .collect { state -> listener.onConstraintsStateChanged(spec, state) }
    }
}
