package com.dranovel.nomadmusix.prefs

/**
 * The user's display choices for the library lists: list or grid per list, whether artists list
 * album artists, and whether hidden folders are shown. UserCustomPrefImpl keeps them.
 */
interface UserCustomPreferences {
  var albumsListType: ListType

  var artistsListType: ListType

  var showAlbumArtists: Boolean

  var showHiddenFolders: Boolean

  /** Whether the folder screen's rows show the tracks' tag titles (false: their file names). */
  fun showTitle(): Boolean

  /** Stores the folder screen's choice (its sort dialog's "showTitle" option). */
  fun setShowTitle(showTitle: Boolean)
}

/** The store under the names the list view models inject it by. */
typealias UserCustomPref = UserCustomPreferences
typealias UserPrefs = UserCustomPreferences
