/*
 * Keeps two counters in a private preferences file; both read 0 until first written, and the track
 * count is replaced whole rather than added to.
 */
package com.dranovel.nomadmusix.usagestats

import android.content.Context
import android.content.SharedPreferences
import usagestats.UsageStatsStore

/** The usage counters in the shared preferences file "usage_stats". */
class UsageStatsPref(context: Context) : UsageStatsStore {
  private val prefs: SharedPreferences = context.getSharedPreferences("usage_stats", Context.MODE_PRIVATE)

  override val playCount: Int
    get() = prefs.getInt(KEY_PLAY_COUNT, 0)

  override val trackCount: Int
    get() = prefs.getInt(KEY_TRACK_COUNT, 0)

  /**
   * The lock stops two calls from reading the same count and so losing one of the increments.
   */
  @Synchronized
  override fun incrementPlayCount() {
    prefs.edit().putInt(KEY_PLAY_COUNT, playCount + 1).apply()
  }

  override fun updateTrackCount(count: Int) {
    prefs.edit().putInt(KEY_TRACK_COUNT, count).apply()
  }

  private companion object {
    const val KEY_PLAY_COUNT = "play_count"
    const val KEY_TRACK_COUNT = "track_count"
  }
}
