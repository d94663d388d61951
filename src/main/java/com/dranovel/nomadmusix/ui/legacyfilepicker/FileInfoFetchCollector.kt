package com.dranovel.nomadmusix.ui.legacyfilepicker

class FileInfoFetchCollector(private val fetcher: FileInfoFetcher) {
    // Loads the file info of each queued key until the channel is closed
    suspend fun collect() {
        for (key in fetcher.keysFlow) {
            // Keys with no pending request are skipped.
            val request = fetcher.pendingRequests[key]
            if (request != null) {
                // A failed load caches null, so the request still completes.
                val fileInfo = runCatching {
                    FileInfoFetcher.loadFileInfo(request.file, fetcher.context)
                }.getOrNull()
                fetcher.fileInfoCache[request.label] = fileInfo
                fetcher.resultChannel.trySend(key)
            }
        }
    }
}
