/*
 * Deletes the given tracks by ref id, refreshing the database only when a delete actually removed
 * rows.
 */
package app.mediadatabase

internal class DeleteTracksContinuation(private val trackIds: Set<Long>, private val database: MediaDatabaseImpl) {

    suspend fun run() {
        var deletedAny = false
        for (trackId in trackIds) {
            val deleted = database.trackDao.deleteByRefId(trackId)
            if (deleted > 0) deletedAny = true
        }
        // An empty set, or ids with no matching rows, skip both the refresh and the version
        // change.
        if (deletedAny) {
            database.refresh(false)
            database.dataVersion.value = System.currentTimeMillis().toString()
        }
    }
}
