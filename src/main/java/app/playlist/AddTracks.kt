/*
 * Adds tracks to the front or end of a stored playlist. It then refreshes the playlist's cached
 * summary, and signals watchers only when rows were added and the summary actually changed.
 */
package app.playlist

class AddTracks(
    private val playlistIdArg: String,
    private val atFront: Boolean,
    private val repository: UserPlaylistRepository,
    private val trackIds: List<Long>
) {
    suspend fun invoke(): Int {
        val playlistId = playlistIdArg.toLong()
        val c = if (atFront) {
            repository.itemDao.prependTracks(playlistId, trackIds)
        } else {
            repository.itemDao.appendTracks(playlistId, trackIds)
        }

        // A zero or negative count returns at once and skips reconciliation.
        if (c <= 0) return c
        else {
            if (repository.doReconcilePlaylist(playlistId)) {
                val g1 = repository.getWatchFlowUnit
                g1.emit(playlistIdArg)
            }
            return c
        }
    }
}
