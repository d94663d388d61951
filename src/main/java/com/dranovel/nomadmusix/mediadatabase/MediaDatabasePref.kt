package com.dranovel.nomadmusix.mediadatabase

import android.content.Context
import android.content.SharedPreferences

/**
 * The media database's own settings, kept in their shared preferences file: the media store
 * revision the track table was last reconciled with, and the favourites' sort order.
 */
class MediaDatabasePref(context: Context) {
  private val prefs: SharedPreferences =
    context.getSharedPreferences("media_database", Context.MODE_PRIVATE)

  /** The media store revision of the last finished reconcile; null before the first one. */
  var lastMediaStoreRevision: String?
    get() = prefs.getString(KEY_LAST_REVISION, null)
    set(value) = prefs.edit().putString(KEY_LAST_REVISION, value).apply()

  /**
   * The favourites' sort order as AlbumSortOrder.encode() gives it (field id shifted left by one,
   * direction in the lowest bit); -1 when none was chosen.
   */
  var albumSortOrder: Int
    get() = prefs.getInt(KEY_ALBUM_SORT_ORDER, -1)
    set(value) = prefs.edit().putInt(KEY_ALBUM_SORT_ORDER, value).apply()

  /** The library revision the user playlists were last reconciled for (RevisionWatcher). */
  var playlistRevision: String?
    get() = prefs.getString(KEY_PLAYLIST_REVISION, null)
    set(value) = prefs.edit().putString(KEY_PLAYLIST_REVISION, value).apply()

  private companion object {
    const val KEY_PLAYLIST_REVISION = "playlist_revision"
    const val KEY_LAST_REVISION = "last_media_store_revision"
    const val KEY_ALBUM_SORT_ORDER = "favorites_sort_order"
  }
}
