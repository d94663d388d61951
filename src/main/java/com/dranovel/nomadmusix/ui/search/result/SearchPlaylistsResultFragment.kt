package com.dranovel.nomadmusix.ui.search.result

import app.search.SearchTab

/** The search screen's playlists page. */
class SearchPlaylistsResultFragment : SearchResultBaseFragment(SearchTab.Playlists)
