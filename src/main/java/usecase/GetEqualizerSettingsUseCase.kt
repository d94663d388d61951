package usecase

import app.eq.EqualizerEngine

/** Reads the saved equalizer settings (the engine's settings flow) for the equalizer screen. */
class GetEqualizerSettingsUseCase(@JvmField val repository: EqualizerEngine)
