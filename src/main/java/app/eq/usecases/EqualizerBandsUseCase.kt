package app.eq.usecases

import app.eq.EqualizerEngine

/** The gain of each band, and setting one by hand (kept within the device's level range). */
class EqualizerBandsUseCase(private val engine: EqualizerEngine) {
  fun bandGains(): List<Int> = engine.settings.value.bandGains()

  fun setBandLevel(band: Int, level: Int) {
    val config = engine.configuration ?: return
    if (band !in config.bandFrequencies.indices) return
    val settings = engine.settings.value
    val gains = settings.bandGains().toMutableList()
    while (gains.size < config.bandFrequencies.size) gains.add(0)
    gains[band] = level.coerceIn(config.minBandLevel, config.maxBandLevel)
    engine.saveSettings(settings.copy(customGains = gains))
  }
}
