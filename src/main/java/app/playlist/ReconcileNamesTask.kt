package app.playlist

/** Brings every user playlist's cached summary up to date (PlaylistObserver runs it after a library change). */
class ReconcileNamesTask(private val repository: UserPlaylistRepository) {
    suspend fun invoke() = repository.reconcilePlaylistNames()
}
