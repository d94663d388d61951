package initializers

import equalizer.EqualizerState
import model.EqualizerConfig
import model.EqualizerPreset

/** EqualizerState.presets: the device equalizer's presets (none where there is no equalizer). */
class PresetsInitializer(
  @JvmField val kind: Int,
  @Suppress("unused") private val state: EqualizerState,
) : () -> List<EqualizerPreset> {
  override fun invoke(): List<EqualizerPreset> = EqualizerConfig.device?.presets.orEmpty()
}
