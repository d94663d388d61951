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

  companion object {
    /**
     * copy in the form with Kotlin's default-argument mask, as the equalizer screen's Java reducers
     * call it: bit n set keeps the n-th value of [settings] instead of the one given.
     */
    @JvmStatic
    fun `copy$default`(
      settings: EqualizerSettings,
      enabled: Boolean,
      presetName: String?,
      gains: List<Int>?,
      customGains: List<Int>?,
      bassBoost: Int,
      virtualizer: Int,
      mask: Int,
    ): EqualizerSettings = settings.copy(
      enabled = if (mask and 1 != 0) settings.enabled else enabled,
      presetName = if (mask and 2 != 0) settings.presetName else presetName,
      gains = if (mask and 4 != 0) settings.gains else gains!!,
      customGains = if (mask and 8 != 0) settings.customGains else customGains,
      bassBoost = if (mask and 16 != 0) settings.bassBoost else bassBoost,
      virtualizer = if (mask and 32 != 0) settings.virtualizer else virtualizer,
    )
  }
}
