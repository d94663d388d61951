package com.dranovel.nomadmusix.equalizer

import android.content.Context
import android.content.SharedPreferences
import app.equalizer.EqualizerSettings
import app.settings2.Pref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The equalizer settings, kept in the shared preferences file "equalizer": enabled, the preset's
 * name, the band gains and the hand-set ones (comma-separated millibels), bass boost and
 * virtualizer strength. The flow holds the last value read or written.
 */
class EqualizerSettingsPref(context: Context) : Pref<EqualizerSettings> {
  private val prefs: SharedPreferences = context.getSharedPreferences("equalizer", Context.MODE_PRIVATE)

  private val flow = MutableStateFlow(read())

  override fun asFlow(): StateFlow<EqualizerSettings> = flow.asStateFlow()

  override fun getValue(): EqualizerSettings = flow.value

  /** Applies [function1] to the stored settings, stores the result and publishes it. */
  @Synchronized
  override fun update(function1: Function1<in EqualizerSettings, out EqualizerSettings>) {
    val settings = function1.invoke(read())
    prefs.edit()
      .putBoolean(KEY_ENABLED, settings.enabled)
      .putString(KEY_PRESET_NAME, settings.presetName)
      .putString(KEY_GAINS, settings.gains.joinToString(","))
      .putString(KEY_CUSTOM_GAINS, settings.customGains?.joinToString(","))
      .putInt(KEY_BASS_BOOST, settings.bassBoost)
      .putInt(KEY_VIRTUALIZER, settings.virtualizer)
      .apply()
    flow.value = settings
  }

  private fun read(): EqualizerSettings =
    EqualizerSettings(
      enabled = prefs.getBoolean(KEY_ENABLED, false),
      presetName = prefs.getString(KEY_PRESET_NAME, null),
      gains = parseGains(prefs.getString(KEY_GAINS, null)) ?: emptyList(),
      customGains = parseGains(prefs.getString(KEY_CUSTOM_GAINS, null)),
      bassBoost = prefs.getInt(KEY_BASS_BOOST, 0),
      virtualizer = prefs.getInt(KEY_VIRTUALIZER, 0),
    )

  /** Null for a missing value; an empty string is no bands. */
  private fun parseGains(value: String?): List<Int>? =
    value?.split(',')?.filter { it.isNotEmpty() }?.mapNotNull { it.trim().toIntOrNull() }

  private companion object {
    const val KEY_ENABLED = "enabled"
    const val KEY_PRESET_NAME = "preset_name"
    const val KEY_GAINS = "gains"
    const val KEY_CUSTOM_GAINS = "custom_gains"
    const val KEY_BASS_BOOST = "bass_boost"
    const val KEY_VIRTUALIZER = "virtualizer"
  }
}
