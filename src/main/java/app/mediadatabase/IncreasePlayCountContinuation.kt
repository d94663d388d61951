/*
 * Records a play by checking that the track exists, using one timestamp for both the last-played
 * time and the play count update, then sending two list keys on the channel.
 */
package app.mediadatabase

import app.time.Clock

internal class IncreasePlayCountContinuation(private val repository: TrackHistoryRepositoryImpl, private val trackId: Long, private val count: Int) {

    suspend fun run(): Int {
        if (repository.trackDao.getByRefId(trackId) == null) {
            LogRoot.instance.warning("Can't find a track: $trackId")
            return 0
        }
        return try {
            val nowMs = Clock.now()
            repository.trackHistoryDao.setLastPlayed(trackId, nowMs)
            repository.playCounts.updatePlayCount(trackId, count, nowMs)
            repository.channel.send("recently_played")
            repository.channel.send("most_played")
            count
        } catch (t: Throwable) {
            LogRoot.instance.error(t, "Failed to increment play count")
            // A failure after a partial write still returns 0, the same as a missing track.
            0
        }
    }
}
