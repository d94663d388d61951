package app.searchhistory

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * The search history repository's calls in the suspending form the search view model makes them;
 * each goes to the repository's continuation-taking method.
 */
suspend fun SearchHistoryRepository.getAll(): List<String> =
    suspendCoroutineUninterceptedOrReturn<List<String>> { listRecentHistories(it) }

suspend fun SearchHistoryRepository.add(query: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> { addHistory(query, it) }
}

suspend fun SearchHistoryRepository.delete(query: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> { removeHistory(query, it) }
}

/** Emits once each time an entry is added or removed. */
val SearchHistoryRepository.changesFlow: Flow<Any?>
    get() = observeHistories()
