package app.eq.usecases

import app.eq.EqualizerEngine

/** Turns the equalizer (with bass boost and virtualizer) on or off. */
class EqualizerToggleUseCase(private val engine: EqualizerEngine) {
  fun setEnabled(enabled: Boolean) {
    val settings = engine.settings.value
    if (settings.enabled != enabled) engine.saveSettings(settings.copy(enabled = enabled))
  }
}
