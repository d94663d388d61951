package initializers

import equalizer.EqualizerState

/** EqualizerState.bands: the gain of each band by band index (hand-set gains over the preset's). */
class BandsInitializer(
  @JvmField val kind: Int,
  private val state: EqualizerState,
) : () -> Map<Int, Int> {
  override fun invoke(): Map<Int, Int> =
    state.settings.bandGains().withIndex().associate { (band, gain) -> band to gain }
}
