/*
 * Feeds a producer with a playlist's state: first an idle result, then the playlist looked up by
 * query, then a fresh lookup after each change. Changes come from repository events equal to
 * query, merged with the media database's revision flow passed through Bb.w_2.
 */
package app.playlist.usecases

import app.playlist.Playlist
import app.result.Result
import app.result.ResultIdle
import app.result.ResultOk
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge

class PlaylistFlowCoroutine(
    private val useCase: PlaylistFlowBuilderUseCase,
    private val query: String
) {

    suspend operator fun invoke(producer: ProducerScope<Result<Playlist?, Throwable>>) {
        val repo = useCase.repository
        producer.send(ResultIdle.idle())
        // initial value
        producer.send(ResultOk(repo.getPlaylist(query)))
        // reload when this playlist changes or a refresh is signalled
        merge(
            repo.observePlaylists().filter { it == query },
            Bb.w_2(useCase.mediaDatabase.revisionFlow())
        )
            .debounce(100)
            .collect(PlaylistProducerCollector(producer, useCase, query))
    }

    private class PlaylistProducerCollector(
        private val producer: ProducerScope<Result<Playlist?, Throwable>>,
        private val useCase: PlaylistFlowBuilderUseCase,
        private val query: String,
    ) : FlowCollector<Any?> {
        /**
         * Every debounced signal triggers a full re-read, whatever its value.
         */
        override suspend fun emit(value: Any?) {
            sendPlaylists()
        }

        private suspend fun sendPlaylists() {
            producer.send(ResultOk(useCase.repository.getPlaylist(query)))
        }
    }
}
