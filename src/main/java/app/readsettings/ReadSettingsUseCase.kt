package app.readsettings

import android.content.SharedPreferences

/**
 * Reads a settings file whole, as the backup (MelreBex) stores it: every key with its value;
 * values of other types than the ones SharedPreferences holds are left out.
 */
class ReadSettingsUseCase(@JvmField val prefs: SharedPreferences) {
  operator fun invoke(): Map<String, Any> {
    val entries = LinkedHashMap<String, Any>()
    for ((key, value) in prefs.all) {
      when (value) {
        is Boolean, is Int, is Long, is Float, is String -> entries[key] = value
        is Set<*> -> entries[key] = value.filterIsInstance<String>().toSet()
      }
    }
    return entries
  }
}
