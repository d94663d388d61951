/*
 * Watches the track repository's revision strings. When the derived playlist revision differs from
 * the stored preference, it queues one reconciliation signal and stores the new revision.
 */
package app.playlist

import kotlinx.coroutines.flow.FlowCollector

class RevisionWatcher(
    private val repository: UserPlaylistRepository
) {
    suspend fun watch() {
        repository.trackRepository.revisionFlow().collect(RevisionCollector(repository))
    }

    class RevisionCollector(private val repository: UserPlaylistRepository) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // For example, revision r7 is compared against, and stored as, r7#1.
            val playlistRevision = value + "#1"
            Timber.h("revision: $value, playlistRevision: $playlistRevision")
            if (repository.mediaDatabasePref.playlistRevision != playlistRevision) {
                repository.mutationQueue.trySend(Unit)
                repository.mediaDatabasePref.playlistRevision = playlistRevision
            }
        }
    }
}
