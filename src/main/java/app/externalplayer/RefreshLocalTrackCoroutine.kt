/*
 * Matches an opened external source against the media database's local tracks. It sets reconcile
 * mode to LoadIfNotLoaded, observes local tracks, drops failed results and passes the flow through
 * B_2. For each emitted list, it stores the first matching track, or null, as localTrack in the
 * view model state. The collect call suspends until the scope is cancelled or the source flow
 * completes.
 */
package app.externalplayer

import Bb.B_2
import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultOk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshLocalTrackCoroutine(
    private val viewModel: ExternalPlayerViewModel,
    private val selection: ExternalSource,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.mediaDatabase.setReconcileMode(MediaDatabase.ReconcileMode.LoadIfNotLoaded)
        val currentTracksFlow = viewModel.mediaDatabase.observeLocalTracks()
            .let { SuccessResultFlow(it) }
            .let { B_2(it) }
        currentTracksFlow.collect(
            LocalTrackMatchCollector(viewModel, selection),
        )
    }

    private class SuccessResultFlow(
        private val source: Flow<Result<List<TrackItem>, Throwable>>,
    ) : Flow<Result<List<TrackItem>, Throwable>> {
        override suspend fun collect(collector: FlowCollector<Result<List<TrackItem>, Throwable>>) {
            val filter = SuccessResultFilter(collector)
            source.collect(filter)
        }

        class SuccessResultFilter(
            private val collector: FlowCollector<Result<List<TrackItem>, Throwable>>,
        ) : FlowCollector<Result<List<TrackItem>, Throwable>> {
            /**
             * Only ResultOk values pass and any other Result is dropped silently, so a failed load
             * leaves the current localTrack in place instead of clearing it.
             */
            override suspend fun emit(value: Result<List<TrackItem>, Throwable>) {
                if (value is ResultOk) {
                    collector.emit(value)
                }
            }
        }
    }

    private class LocalTrackMatchCollector(
        private val viewModel: ExternalPlayerViewModel,
        private val selection: ExternalSource,
    ) : FlowCollector<Result<List<TrackItem>, Throwable>> {
        override suspend fun emit(value: Result<List<TrackItem>, Throwable>) {
            // first local track that matches the opened source by path or by id
            val localTrack = value.value.orEmpty().find { track ->
                when (selection) {
                    is ExternalSource.FilePathSource -> selection.path == track.path
                    is ExternalSource.MediaStoreSource -> selection.id == track.id
                    else -> false
                }
            }
            viewModel.updateState {
                copy(localTrack = localTrack)
            }
        }
    }
}
