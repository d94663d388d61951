package com.dranovel.nomadmusix.ui.search.result

import app.search.SearchTab

/** The search screen's albums page. */
class SearchAlbumsResultFragment : SearchResultBaseFragment(SearchTab.Albums)
