package com.dranovel.nomadmusix.ui.search.result

import app.search.SearchTab

/** The search screen's tracks page. */
class SearchTracksResultFragment : SearchResultBaseFragment(SearchTab.Tracks)
