package app.localmedia

import app.mediadatabase.MediaDatabase
import app.result.ResultEmpty
import app.result.ResultIdle
import kotlinx.coroutines.delay

class MediaDatabaseStateReader(
    private val mediaDatabase: MediaDatabase
) {
    /**
     * Suspends until the database state holds a result and returns its invoke() value; loops
     * forever while empty or idle.
     */
    suspend fun awaitResult(): Any? {
        // Poll every 5 ms until the state is neither empty nor idle.
        while (true) {
            val result = mediaDatabase.state().value
            if (result !is ResultEmpty && result !is ResultIdle) {
                return result.invoke()
            }
            delay(5)
        }
    }
}
