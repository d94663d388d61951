package app.eq

import app.equalizer.EqualizerSettings
import kotlinx.coroutines.flow.StateFlow
import model.EqualizerConfig

/**
 * The equalizer's side of the app: the saved equalizer, bass boost and virtualizer settings (which
 * the player follows) and what the device's equalizer offers.
 */
interface EqualizerEngine {
  /** The saved settings and each change to them. */
  val settings: StateFlow<EqualizerSettings>

  /** The device's equalizer: bands, level range and presets; null where there is none. */
  val configuration: EqualizerConfig?

  fun saveSettings(settings: EqualizerSettings)
}
