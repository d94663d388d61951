/*
 * Keeps the library display choices in the private preferences file "user_custom_pref". Each read
 * applies its own default, and each write goes through apply(). List types are stored by their
 * enum name and read back through ListType.fromName.
 */
package com.dranovel.nomadmusix.prefs

import android.content.Context
import android.content.SharedPreferences

/** UserCustomPreferences in the shared preferences file "user_custom_pref". */
class UserCustomPrefImpl(context: Context) : UserCustomPreferences {
  private val prefs: SharedPreferences = context.getSharedPreferences("user_custom_pref", Context.MODE_PRIVATE)

  /**
   * Albums default to Grid and artists to List when nothing is stored. A stored name that matches
   * no enum entry reads as List, even for albums.
   */
  override var albumsListType: ListType
    get() = ListType.fromName(prefs.getString(KEY_ALBUMS_LIST_TYPE, ListType.Grid.name))
    set(value) = prefs.edit().putString(KEY_ALBUMS_LIST_TYPE, value.name).apply()

  override var artistsListType: ListType
    get() = ListType.fromName(prefs.getString(KEY_ARTISTS_LIST_TYPE, ListType.List.name))
    set(value) = prefs.edit().putString(KEY_ARTISTS_LIST_TYPE, value.name).apply()

  override var showAlbumArtists: Boolean
    get() = prefs.getBoolean(KEY_SHOW_ALBUM_ARTISTS, false)
    set(value) = prefs.edit().putBoolean(KEY_SHOW_ALBUM_ARTISTS, value).apply()

  override var showHiddenFolders: Boolean
    get() = prefs.getBoolean(KEY_SHOW_HIDDEN_FOLDERS, false)
    set(value) = prefs.edit().putBoolean(KEY_SHOW_HIDDEN_FOLDERS, value).apply()

  /**
   * Defaults to true, so titles show until setShowTitle(false) is stored.
   */
  override fun showTitle(): Boolean = prefs.getBoolean(KEY_SHOW_TITLE, true)

  override fun setShowTitle(showTitle: Boolean) = prefs.edit().putBoolean(KEY_SHOW_TITLE, showTitle).apply()

  /**
   * These strings are the names stored on disk; renaming one drops values that are already saved.
   */
  private companion object {
    const val KEY_ALBUMS_LIST_TYPE = "albums_list_type"
    const val KEY_ARTISTS_LIST_TYPE = "artists_list_type"
    const val KEY_SHOW_ALBUM_ARTISTS = "show_album_artists"
    const val KEY_SHOW_HIDDEN_FOLDERS = "show_hidden_folders"
    const val KEY_SHOW_TITLE = "show_title"
  }
}
