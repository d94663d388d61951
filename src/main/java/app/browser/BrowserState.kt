package app.browser

import com.airbnb.mvrx.MavericksState

/**
 * The in-app browser's state: the page's URL, whether the address bar is being edited, whether a
 * page is loading and its load progress (0..100). isHttps follows the URL.
 */
data class BrowserState(
    @JvmField val currentUrl: String = "",
    @JvmField val isEditingUrl: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val progress: Int = 0,
) : MavericksState {
    val isHttps: Boolean by lazy { currentUrl.startsWith("https://") }
}
