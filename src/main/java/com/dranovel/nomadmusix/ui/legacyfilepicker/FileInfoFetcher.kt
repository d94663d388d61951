package com.dranovel.nomadmusix.ui.legacyfilepicker

import android.content.Context
import android.text.format.Formatter
import com.dranovel.nomadmusix.R
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Loads the info a file row shows (a folder's item count, a file's size) off the main thread: a
 * request is keyed by its row, queued on [keysFlow], loaded by FileInfoFetchCollector into
 * [fileInfoCache] (by label) and handed to its callback on the main thread by
 * FileInfoCleanupCollector; both run while [scope] lives.
 */
class FileInfoFetcher(@JvmField val context: Context, scope: CoroutineScope) {

    /** One row's wait for the info of [file], cached under [label]. */
    class Request(val file: File, val label: String, val callback: (String?) -> Unit)

    val keysFlow = Channel<Any>(Channel.UNLIMITED)
    val resultChannel = Channel<Any>(Channel.UNLIMITED)
    val pendingRequests: MutableMap<Any, Request> = ConcurrentHashMap()
    val fileInfoCache: MutableMap<String, String?> = Collections.synchronizedMap(HashMap())

    init {
        scope.launch(Dispatchers.IO) { FileInfoFetchCollector(this@FileInfoFetcher).collect() }
        scope.launch { FileInfoCleanupCollector(this@FileInfoFetcher).collect() }
    }

    /** Hands the info of [file] to [callback]: at once when cached under [label], else once loaded. */
    fun fetch(key: Any, file: File, label: String, callback: (String?) -> Unit) {
        if (fileInfoCache.containsKey(label)) {
            pendingRequests.remove(key)
            callback(fileInfoCache[label])
        } else {
            pendingRequests[key] = Request(file, label, callback)
            keysFlow.trySend(key)
        }
    }

    /** The row [key] shows another file now: its waiting request is dropped. */
    fun cancel(key: Any) {
        pendingRequests.remove(key)
    }

    companion object {
        /** A folder's item count, or a file's size. */
        @JvmStatic
        fun loadFileInfo(file: File, context: Context): String =
            if (file.isDirectory) {
                val count = file.list()?.size ?: 0
                context.resources.getQuantityString(R.plurals.file_picker_items, count, count)
            } else {
                Formatter.formatShortFileSize(context, file.length())
            }
    }
}
