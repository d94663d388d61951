package providers

import equalizer.EqualizerState
import model.EqualizerConfig

/** EqualizerState.limits: the band level range of the device's equalizer in millibels. */
class LimitsInitializer(
  @JvmField val kind: Int,
  @Suppress("unused") private val state: EqualizerState,
) : () -> IntRange {
  override fun invoke(): IntRange {
    val config = EqualizerConfig.device ?: return IntRange.EMPTY
    return config.minBandLevel..config.maxBandLevel
  }
}
