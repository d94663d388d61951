/*
 * Trims the text, records it as the current query, then queues it with its immediate flag on the
 * search channel.
 */
package app.search

import app.search.SearchViewModel.SearchQueryArgs
import kotlin.text.trim

internal suspend fun enqueueSearch(viewModel: SearchViewModel, text: String, immediate: Boolean) {
    val trimmed = text.trim()
    viewModel.query = trimmed
    viewModel.searchQueryChannel.send(SearchQueryArgs(trimmed, immediate))
}
