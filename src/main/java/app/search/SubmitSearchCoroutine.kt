/*
 * Adds the trimmed text to the search history unless the text is empty or only whitespace.
 */
package app.search

import app.searchhistory.add

import kotlin.text.trim

internal suspend fun submitSearch(viewModel: SearchViewModel, text: String) {
    if (text.trim().isNotEmpty()) {
        viewModel.searchHistoryRepository.add(query = text.trim())
    }
}
