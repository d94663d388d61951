/*
 * Waits 150 milliseconds, then asks the search view to take focus.
 */
package app.search

import com.dranovel.nomadmusix.ui.widgets.CustomSearchView
import kotlinx.coroutines.delay

internal suspend fun requestSearchFocus(searchView: CustomSearchView) {
    delay(150)
    searchView.requestFocus()
}
