package com.dranovel.nomadmusix.ui.search.result

import app.search.SearchTab

/** The search screen's artists page. */
class SearchArtistsResultFragment : SearchResultBaseFragment(SearchTab.Artists)
