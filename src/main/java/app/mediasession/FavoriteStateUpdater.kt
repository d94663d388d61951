/*
 * Keeps the isFavorite flag in the controller's internal state in step with one track's favorite
 * status. A one-off repository lookup sets the flag first. A per-track flow then keeps updating it
 * until the coroutine running it is cancelled. Each change is copied into a new state and pushed
 * to the session.
 */
package app.mediasession

import app.mediadatabase.Track
import kotlinx.coroutines.flow.collectLatest

class FavoriteStateUpdater(
    private val track: Track?,
    private val controller: MediaSessionController
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the session controller launches it in (the third argument is unused). */
    constructor(track: Track?, controller: MediaSessionController, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(track, controller)

    /**
     * Delegates to update so the object can be launched directly as a coroutine block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = update()

    suspend fun update() {
        // A null track counts as not favorite and skips the flow below, so update returns right
        // after this first check.
        val isFavorite: Boolean = if (track != null) {
            controller.isFavoriteTrackUseCase.repository.isFavorite(track.trackId())
        } else {
            false
        }
        val newState = controller.internalState.copy(isFavorite = isFavorite)
        // Data-class equality means an unchanged flag pushes nothing to the session.
        if (newState != controller.internalState) {
            controller.internalState = newState
            controller.pushPlaybackState(newState)
        }

        if (track != null) {
            // collectLatest keeps collecting while the flow is live, so update suspends here until
            // its scope is cancelled.
            controller.isFavoriteTrackFlowBuilderUseCase(track.trackId())
                .collectLatest { isFavorite ->
                    val newState = controller.internalState.copy(isFavorite = isFavorite)
                    if (newState != controller.internalState) {
                        controller.internalState = newState
                        controller.pushPlaybackState(newState)
                    }
                }
        }
    }
}
