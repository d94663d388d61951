package equalizer

import V2.P_2
import equalizer.settings.EqualizerSettings
import initializers.BandsInitializer
import initializers.PresetsInitializer
import providers.BandFrequencyInitializer
import providers.LimitsInitializer

/**
 * State holding the equalizer settings.
 * Derived values are computed lazily.
 */
data class EqualizerState(
    @JvmField val settings: EqualizerSettings = EqualizerSettings(0),
) : P_2 {

    /**
     * Declared in the body, these lazies stay out of equals, hashCode and copy, and each
     * initializer runs once, on first access.
     */
    val bands = lazy(BandsInitializer(1, this))

    val presets = lazy(PresetsInitializer(1, this))

    val gains = lazy(GainsInitializer(this))

    val bandFrequencies = lazy(BandFrequencyInitializer(3, this))

    val limits = lazy(LimitsInitializer(2, this))

    /** The gain of each band in millibels, by band index: [bands] under the name the screen reads. */
    @JvmField val bandLevels = bands

    @JvmField val bassBoost = lazy { settings.bassBoost }

    @JvmField val equalizerEnabled = lazy { settings.enabled }

    @JvmField val selectedPresetName = lazy { settings.presetName }

    companion object {
        @JvmStatic
        fun create(settings: EqualizerSettings): EqualizerState = EqualizerState(settings)
    }
}
