package work.constraints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * This Flow collects the [ConstraintState] of all [ConstraintController]s.
 * If any of the states is not [ConstraintState.ConstraintsMet] the first of those is emitted,
 * otherwise [ConstraintState.ConstraintsMet] is emitted.
 */
internal class ConstraintStatesFlow(private val flows: Array<Flow<ConstraintState>>) : Flow<ConstraintState> {
    /**
     * Nothing is emitted until every flow has emitted at least once; the first unmet state in
     * array order wins.
     */
    override suspend fun collect(collector: FlowCollector<ConstraintState>)
     = combine(*flows) { subState ->
         subState.firstOrNull { it != ConstraintState.ConstraintsMet } ?: ConstraintState.ConstraintsMet
     }.collect(collector)
}
