package com.dranovel.nomadmusix.playingqueue

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The playing queue's own settings, in the shared preferences file "playing_queue": the entry id
 * being played, whether the saved queue's extra (shuffled) rows are its play order, and the
 * playback position. The queue store (alralio) reads and writes each through its delegate with
 * the matching entry of [delegatedProperties].
 */
class PlayingQueuePref(context: Context) {
  private val prefs: SharedPreferences = context.getSharedPreferences("playing_queue", Context.MODE_PRIVATE)

  /** The playing entry's id as a decimal string; null when none. */
  @JvmField
  val currentItemId: ReadWriteProperty<PlayingQueuePref, String?> = object : ReadWriteProperty<PlayingQueuePref, String?> {
    override fun getValue(thisRef: PlayingQueuePref, property: KProperty<*>): String? =
      prefs.getString(KEY_CURRENT_ITEM_ID, null)

    override fun setValue(thisRef: PlayingQueuePref, property: KProperty<*>, value: String?) =
      prefs.edit().putString(KEY_CURRENT_ITEM_ID, value).apply()
  }

  /** True when the saved queue was shuffled: its extra rows hold the play order. */
  @JvmField
  val originalOrderFlag: ReadWriteProperty<PlayingQueuePref, Boolean> = object : ReadWriteProperty<PlayingQueuePref, Boolean> {
    override fun getValue(thisRef: PlayingQueuePref, property: KProperty<*>): Boolean =
      prefs.getBoolean(KEY_SHUFFLED, false)

    override fun setValue(thisRef: PlayingQueuePref, property: KProperty<*>, value: Boolean) =
      prefs.edit().putBoolean(KEY_SHUFFLED, value).apply()
  }

  /** The playback position in the playing entry; -1 when none. */
  @JvmField
  val playbackPositionMillis: ReadWriteProperty<PlayingQueuePref, Long> = object : ReadWriteProperty<PlayingQueuePref, Long> {
    override fun getValue(thisRef: PlayingQueuePref, property: KProperty<*>): Long =
      prefs.getLong(KEY_POSITION, -1L)

    override fun setValue(thisRef: PlayingQueuePref, property: KProperty<*>, value: Long) =
      prefs.edit().putLong(KEY_POSITION, value).apply()
  }

  var currentItem: String? by currentItemId

  var shuffled: Boolean by originalOrderFlag

  var positionMillis: Long by playbackPositionMillis

  companion object {
    private const val KEY_CURRENT_ITEM_ID = "current_item_id"
    private const val KEY_SHUFFLED = "shuffled"
    private const val KEY_POSITION = "playback_position_millis"

    /** The properties in the order the queue store indexes them: item id, shuffled, position. */
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(
      PlayingQueuePref::currentItem,
      PlayingQueuePref::shuffled,
      PlayingQueuePref::positionMillis,
    )
  }
}
