package model

import android.media.audiofx.Equalizer
import app.logging.LogRoot

/**
 * What the device's equalizer offers: the centre frequency of each band (milliHertz), the band
 * level range (millibels) and the presets with their band gains.
 */
data class EqualizerConfig(
  @JvmField val bandFrequencies: List<Int>,
  @JvmField val minBandLevel: Int,
  @JvmField val maxBandLevel: Int,
  @JvmField val presets: List<EqualizerPreset>,
) {
  companion object {
    /** The device's equalizer, read once; null where there is none. */
    @JvmStatic
    val device: EqualizerConfig? by lazy { read() }

    /** Reads the equalizer of the output mix (session 0) and lets it go. */
    private fun read(): EqualizerConfig? {
      var equalizer: Equalizer? = null
      return try {
        val eq = Equalizer(0, 0)
        equalizer = eq
        val bands = eq.numberOfBands.toInt()
        val range = eq.bandLevelRange
        val presets = (0 until eq.numberOfPresets).map { preset ->
          eq.usePreset(preset.toShort())
          EqualizerPreset(eq.getPresetName(preset.toShort()), (0 until bands).map { eq.getBandLevel(it.toShort()).toInt() })
        }
        EqualizerConfig(
          (0 until bands).map { eq.getCenterFreq(it.toShort()) },
          range[0].toInt(),
          range[1].toInt(),
          presets,
        )
      } catch (e: Throwable) {
        LogRoot.root.warn(e, "Equalizer unavailable")
        null
      } finally {
        equalizer?.release()
      }
    }
  }
}
