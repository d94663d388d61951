/*
 * Streams one genre, looked up by name, into a producer channel as Result values: invoke sends
 * idle, then the current genre, then collects the repository's genre state with a 100 ms debounce,
 * and the nested emitter re-reads the genre after each settled update.
 */
package app.localmedia

import app.mediadatabase.GenreItem
import app.result.Result
import app.result.ResultIdle
import app.result.ResultOk
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce

class GenreFlowBuilder(
    private val useCase: GetLocalGenreUseCase,
    private val genreName: String
) {
    suspend fun invoke(collector: ProducerScope<Result<GenreItem?, Throwable>>) {
        collector.send(ResultIdle.idle())

        val initial = useCase.repository.getGenre(genreName)
        collector.send(ResultOk(initial))

        val flow = useCase.repository.genresState.asStateFlow()
        Bb.w_2(flow)
            .debounce(100)
            .collect(GenreFlowEmitter(collector, useCase, genreName))
    }

    class GenreFlowEmitter(
        private val collector: ProducerScope<Result<GenreItem?, Throwable>>,
        private val useCase: GetLocalGenreUseCase,
        private val genreName: String
    ) : FlowCollector<Result<List<GenreItem>, Throwable>> {
        /**
         * The emitted list itself is unused; each update triggers a fresh lookup by name, and its
         * result is wrapped in ResultOk.
         */
        override suspend fun emit(value: Result<List<GenreItem>, Throwable>) {
            val next = useCase.repository.getGenre(genreName)
            collector.send(ResultOk(next))
        }
    }
}
