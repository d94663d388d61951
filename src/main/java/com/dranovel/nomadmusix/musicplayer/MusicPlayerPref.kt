package com.dranovel.nomadmusix.musicplayer

import android.content.Context
import android.content.SharedPreferences

/**
 * The music player's own shared preferences file, "music_player". The player module keeps it as a
 * singleton; no setting is read through it yet.
 */
class MusicPlayerPref(context: Context) {
  @JvmField
  val prefs: SharedPreferences = context.getSharedPreferences("music_player", Context.MODE_PRIVATE)
}
