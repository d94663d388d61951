package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager

/** The playlists screen's display option (show each playlist's total duration), stored in the default preferences. */
class UserCustomPref(context: Context) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    fun get(): Boolean = prefs.getBoolean(KEY, false)

    fun set(value: Boolean) = prefs.edit().putBoolean(KEY, value).apply()

    private companion object {
        const val KEY = "playlistsShowTotalDuration"
    }
}
