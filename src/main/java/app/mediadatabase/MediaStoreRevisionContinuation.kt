/*
 * Builds a comma-joined revision string from a fixed tag plus the primary and secondary revision
 * parts. If building it throws, it reports an error and returns a time-based fallback.
 */
package app.mediadatabase

import analytics.Screens
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class MediaStoreRevisionContinuation(private val scope: MediaDatabaseImpl) {

    suspend fun run(): String = suspendCancellableCoroutine { continuation ->
        val mediaStore = runCatching {
            listOf("#4") + (scope.primaryRevisionParts() ?: emptyList()) + (scope.secondaryRevisionParts() ?: emptyList())
        }.getOrNull()
        // Null parts become empty lists, so only an exception reaches the fallback; for example,
        // primary [a, b] and null secondary give "#4,a,b".
        val revision = mediaStore?.joinToString(",") ?: run {
            Screens.MediaDatabaseScreen.instance.error("computeRevision").done()
            "error_${System.currentTimeMillis()}"
        }
        // Only resume when the caller has not been cancelled meanwhile
        if (continuation.isActive) {
            continuation.resume(revision)
        }
    }
}
