package model

/** One of the device equalizer's presets: its name and the gain of each band in millibels. */
data class EqualizerPreset(
  @JvmField val name: String,
  @JvmField val gains: List<Int>,
)
