package app.eq.usecases

import app.eq.EqualizerEngine
import model.EqualizerPreset

/** The device equalizer's presets, and choosing one: its gains replace any set by hand. */
class EqualizerPresetsUseCase(private val engine: EqualizerEngine) {
  fun presets(): List<EqualizerPreset> = engine.configuration?.presets.orEmpty()

  fun select(preset: EqualizerPreset) {
    val settings = engine.settings.value
    engine.saveSettings(settings.copy(presetName = preset.name, gains = preset.gains, customGains = null))
  }
}
