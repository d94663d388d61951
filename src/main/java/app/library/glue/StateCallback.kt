package app.library.glue

import advertising.NativeAdSlot

/**
 * What the library screen's top ad slot depends on: the player sheet (hidden or expanded) and
 * whether the current tab shows its list. The slot refreshes its ad only while the player leaves
 * the screen in view and the list shows.
 */
class StateCallback {
    @JvmField
    var playerExpanded: Boolean = false

    @JvmField
    var playerHidden: Boolean = false

    @JvmField
    var contentVisible: Boolean = true

    /** The top ad's slot, while the screen shows one. */
    @JvmField
    var adSlot: NativeAdSlot? = null

    /** The current tab's list was shown (true) or replaced by a placeholder (false). */
    fun onStateChanged(contentVisible: Boolean) {
        this.contentVisible = contentVisible
        adSlot?.setAutoRefreshEnabled(contentVisible && !playerHidden && !playerExpanded)
    }
}
