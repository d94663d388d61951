package usecase

import app.eq.EqualizerEngine

/** Saves the equalizer screen's settings through the equalizer engine, which the player follows. */
class SetEqualizerSettingsUseCase(@JvmField val repository: EqualizerEngine)
