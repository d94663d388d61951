package app.eq.usecases

import app.eq.EqualizerEngine

/** Drops the band gains set by hand: the chosen preset's gains apply again. */
class EqualizerResetUseCase(private val engine: EqualizerEngine) {
  fun reset() {
    val settings = engine.settings.value
    if (settings.customGains != null) engine.saveSettings(settings.copy(customGains = null))
  }
}
