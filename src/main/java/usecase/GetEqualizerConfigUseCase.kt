package usecase

import app.eq.EqualizerEngine

/** Reads what the device's equalizer offers (bands, level range, presets) from the equalizer engine. */
class GetEqualizerConfigUseCase(@JvmField val repository: EqualizerEngine)
