package com.dranovel.nomadmusix.ui.search.result

import app.search.SearchTab

/** The search screen's genres page. */
class SearchGenresResultFragment : SearchResultBaseFragment(SearchTab.Genres)
