package com.dranovel.nomadmusix.ui.search.result

import app.search.SearchTab
import com.dranovel.nomadmusix.ui.search.SearchFragment

/** The search screen's first page: the results of every kind; "view all" of a kind opens its tab. */
class SearchAllResultFragment : SearchResultBaseFragment() {
    override val tab: SearchTab = SearchTab.All

    /** Switches the search screen to tab (the pager follows the state, so smooth is not used). */
    @Suppress("UNUSED_PARAMETER")
    fun openTab(tab: SearchTab, smooth: Boolean) {
        (requireParentFragment() as SearchFragment).selectTab(tab)
    }

    /** openTab, under the name some decompiled listeners call it by. */
    fun showTab(tab: SearchTab, smooth: Boolean) = openTab(tab, smooth)
}
