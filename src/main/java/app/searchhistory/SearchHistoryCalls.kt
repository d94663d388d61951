package app.searchhistory

import kotlinx.coroutines.flow.Flow

/**
 * The search history repository's calls in the form the search view model makes them (the Java
 * methods taking a continuation are suspending calls here).
 */
@Suppress("UNCHECKED_CAST")
suspend fun SearchHistoryRepository.getAll(): List<String> = listRecentHistories() as List<String>

suspend fun SearchHistoryRepository.add(query: String) {
    addHistory(query)
}

suspend fun SearchHistoryRepository.delete(query: String) {
    removeHistory(query)
}

/** Emits once each time an entry is added or removed. */
val SearchHistoryRepository.changesFlow: Flow<Any?>
    get() = observeHistories()
