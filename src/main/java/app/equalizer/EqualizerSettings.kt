package app.equalizer

/**
 * Equalizer, bass boost and virtualizer settings: enabled, the chosen preset's name, band gains in
 * millibels (by band index), per-band gains set by hand over the preset (null: none), bass boost and
 * virtualizer strength (0..1000).
 */
data class EqualizerSettings(
  @JvmField val enabled: Boolean = false,
  @JvmField val presetName: String? = null,
  @JvmField val gains: List<Int> = emptyList(),
  @JvmField val customGains: List<Int>? = null,
  @JvmField val bassBoost: Int = 0,
  @JvmField val virtualizer: Int = 0,
) {
  /** The default settings (everything off); the Int is ignored. */
  constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

  /** The gain of each band: the hand-set one where there is one, else the preset's. */
  fun bandGains(): List<Int> = customGains ?: gains
}
