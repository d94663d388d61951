/*
 * Streams one track by id into a producer channel as Result values: invoke sends idle, then the
 * current track, then collects the database's track list with a 100 ms debounce, and the nested
 * emitter refetches the track after each settled update.
 */
package app.localmedia

import app.mediadatabase.Track
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultIdle
import app.result.ResultOk
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce

class TrackFlowBuilderInvoke(
    private val owner: ChannelSource,
    private val trackId: Long
) {
    suspend fun invoke(collector: ProducerScope<Result<Track?, Throwable>>) {
        collector.send(ResultIdle.idle())

        val initial = owner.database.getTrack(trackId)
        collector.send(ResultOk(initial))

        val flow = owner.database.tracks()
        Bb.w_2(flow)
            .debounce(100)
            .collect(TrackFlowBuilderEmitter(collector, owner, trackId))
    }

    class TrackFlowBuilderEmitter(
        private val collector: ProducerScope<Result<Track?, Throwable>>,
        private val owner: ChannelSource,
        private val trackId: Long
    ) : FlowCollector<Result<List<TrackItem>, Throwable>> {
        /**
         * The list value is not read; each update calls getTrack(trackId) again and resends the
         * result as ResultOk.
         */
        override suspend fun emit(value: Result<List<TrackItem>, Throwable>) {
            val next = owner.database.getTrack(trackId)
            collector.send(ResultOk(next))

        }
    }
}
