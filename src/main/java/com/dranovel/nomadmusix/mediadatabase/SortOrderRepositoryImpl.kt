/*
 * Stores each library list's sort order as an int under the list's key. It hands out one shared
 * StateFlow per key, created on first request from the stored value. setSortOrder writes the
 * preference and then pushes the new order into that key's flow, if one exists yet.
 */
package com.dranovel.nomadmusix.mediadatabase

import android.content.Context
import android.content.SharedPreferences
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.GenreDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The library lists' sort orders in the shared preferences file "sort_order", one int per list key
 * in AlbumSortOrder.encode()'s form.
 */
class SortOrderRepositoryImpl(context: Context) : GenreDataSource {
  private val prefs: SharedPreferences = context.getSharedPreferences("sort_order", Context.MODE_PRIVATE)
  private val flows = HashMap<String, MutableStateFlow<AlbumSortOrder?>>()

  override fun getSortOrder(key: String): AlbumSortOrder? = AlbumSortOrder.decode(prefs.getInt(key, -1))

  override fun setSortOrder(key: String, sortOrder: AlbumSortOrder) {
    prefs.edit().putInt(key, sortOrder.encode()).apply()
    // A key with no flow yet is only written; its flow reads the stored value when made.
    synchronized(flows) { flows[key] }?.value = sortOrder
  }

  override fun sortOrderFlow(key: String): StateFlow<AlbumSortOrder?> =
    synchronized(flows) { flows.getOrPut(key) { MutableStateFlow(getSortOrder(key)) } }
}
