/*
 * Exposes the equalizer settings held in one preference as a StateFlow and writes changes back to
 * it; the device configuration is read from EqualizerConfig.device on each access.
 */
package equalizer

import app.eq.EqualizerEngine
import app.equalizer.EqualizerSettings
import app.settings2.Pref
import kotlinx.coroutines.flow.StateFlow
import model.EqualizerConfig

/**
 * The equalizer settings kept in their preference (EqualizerSettingsPref), with the device
 * equalizer's description.
 */
class EqualizerSettingsImpl(private val pref: Pref<EqualizerSettings>) : EqualizerEngine {
  @Suppress("UNCHECKED_CAST")
  override val settings: StateFlow<EqualizerSettings>
    get() = pref.asFlow() as StateFlow<EqualizerSettings>

  override val configuration: EqualizerConfig?
    get() = EqualizerConfig.device

  override fun saveSettings(settings: EqualizerSettings) {
    // The lambda ignores the stored value and replaces it whole.
    pref.update { settings }
  }
}
