package com.dranovel.nomadmusix.ui.legacyfilepicker

class FileInfoCleanupCollector(private val fetcher: FileInfoFetcher) {
    // Delivers the cached file info to each finished request's callback until the channel is closed
    suspend fun collect() {
        for (key in fetcher.resultChannel) {
            // Removing the request means its callback runs at most once.
            val request = fetcher.pendingRequests.remove(key)
            if (request != null) {
                // The cache is keyed by label, so requests sharing a label read the same entry.
                val fileInfo = fetcher.fileInfoCache[request.label]
                request.callback(fileInfo)
            }
        }
    }
}
