package providers

import equalizer.EqualizerState
import model.EqualizerConfig

/** EqualizerState.bandFrequencies: the centre frequency (milliHertz) of each band by band index. */
class BandFrequencyInitializer(
  @JvmField val kind: Int,
  @Suppress("unused") private val state: EqualizerState,
) : () -> Map<Int, Int> {
  override fun invoke(): Map<Int, Int> =
    EqualizerConfig.device?.bandFrequencies.orEmpty().withIndex().associate { (band, frequency) -> band to frequency }
}
