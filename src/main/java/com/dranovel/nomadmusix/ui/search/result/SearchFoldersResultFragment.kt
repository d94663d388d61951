package com.dranovel.nomadmusix.ui.search.result

import app.search.SearchTab

/** The search screen's folders page. */
class SearchFoldersResultFragment : SearchResultBaseFragment(SearchTab.Folders)
