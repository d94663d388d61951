/*
 * Removes the given query from the view model's search history repository.
 */
package app.search

import app.searchhistory.delete

internal suspend fun deleteSearchHistory(viewModel: SearchViewModel, query: String) {
    viewModel.searchHistoryRepository.delete(query)
}
