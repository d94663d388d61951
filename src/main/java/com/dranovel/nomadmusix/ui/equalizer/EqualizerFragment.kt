/*
 * Builds the equalizer screen from the view model's config and state. Each control gets its
 * starting value, a listener that writes back and a collector that follows the state. The presets
 * and band rows come from the device config once, when the view is made. Without a config the
 * bands container stays empty.
 */
package com.dranovel.nomadmusix.ui.equalizer

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import app.ui.binding.BandBinding
import app.ui.binding.EqualizerBinding
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import equalizer.BandLevelsProperty
import equalizer.BandProgressUpdater
import equalizer.BandSeekBarListener
import equalizer.BassBoostLabelUpdater
import equalizer.BassBoostProperty
import equalizer.BassBoostSliderListener
import equalizer.BassBoostTouchListener
import equalizer.ContainerEnabledUpdater
import equalizer.EnabledSettingProperty
import equalizer.EnabledStateProperty
import equalizer.EnabledSwitchListener
import equalizer.EnabledSwitchUpdater
import equalizer.EqualizerState
import equalizer.EqualizerViewModel
import equalizer.PercentFormatter
import equalizer.PercentLabelFormatter
import equalizer.PresetItemClickListener
import equalizer.PresetNameUpdater
import equalizer.SelectedPresetNameProperty
import equalizer.SystemEqualizerMenuListener
import equalizer.VirtualizerSliderListener
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment
import kotlin.reflect.KProperty1

/**
 * The equalizer screen: the enabled switch, the device equalizer's presets and bands, bass boost and
 * virtualizer, each kept in step with [EqualizerViewModel]'s state.
 */
class EqualizerFragment : BaseAppFragment<EqualizerBinding>(EqualizerBinding::inflate, false) {

    /**
     * Created on first access from the main thread only, with a fresh EqualizerState as the
     * initial state.
     */
    val viewModel: EqualizerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        EqualizerViewModel.create(FragmentViewModelContext(requireActivity(), null, this), EqualizerState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set for the view's lifetime, so this throws only if called without a
        // view.
        val binding = binding!!
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.toolbar.inflateMenu(R.menu.equalizer)
        binding.toolbar.setOnMenuItemClickListener(SystemEqualizerMenuListener(this))

        // The switch is set before its listener is attached, so the first value does not trigger a
        // write back.
        binding.enabledSwitch.isChecked = withState(viewModel) { it.settings.enabled }
        binding.enabledSwitch.setOnCheckedChangeListener(EnabledSwitchListener(this))
        collect(EnabledStateProperty.INSTANCE, EnabledSwitchUpdater(binding.enabledSwitch, null))
        collect(EnabledSettingProperty.INSTANCE, ContainerEnabledUpdater(this, null))

        val config = viewModel.config
        // One mutable list backs the spinner's adapter and goes to PresetNameUpdater, so both read
        // the same names. It is empty when there is no config.
        val presetNames = ArrayList(config?.presets.orEmpty().map { it.name })
        binding.presetSpinner.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, presetNames))
        binding.presetSpinner.onItemClickListener = PresetItemClickListener(this)
        collect(SelectedPresetNameProperty.INSTANCE, PresetNameUpdater(presetNames, getString(R.string.equalizer_customPreset), this, null))

        if (config != null) {
            // Seek bar steps are 50 millibels (0.5 dB); offset is the progress standing for 0 dB.
            val offset = -config.minBandLevel / 50
            config.bandFrequencies.forEachIndexed { band, frequency ->
                val bandBinding = BandBinding.inflate(layoutInflater, binding.bandsContainer, true)
                // The frequencies are in millihertz: 60000 shows "60 Hz", and 3_600_000 shows "3
                // kHz" because integer division drops the .6.
                bandBinding.frequency.text = if (frequency >= 1_000_000) "${frequency / 1_000_000} kHz" else "${frequency / 1000} Hz"
                // With levels -1500..1500 the bar runs 0..60 and the offset is 30, so progress 30
                // is 0 dB and progress 40 is +500 millibels.
                bandBinding.seekBar.max = (config.maxBandLevel - config.minBandLevel) / 50
                bandBinding.seekBar.setOnSeekBarChangeListener(BandSeekBarListener(offset, this, band))
                // Each band adds its own collector on the whole levels property, bound to its band
                // index and row.
                collect(BandLevelsProperty.INSTANCE, BandProgressUpdater(band, bandBinding, offset, null))
            }
        }

        binding.bassBoostSlider.setLabelFormatter(PercentFormatter())
        binding.bassBoostSlider.addOnChangeListener(BassBoostSliderListener(this))
        binding.bassBoostSlider.addOnSliderTouchListener(BassBoostTouchListener())
        collect(BassBoostProperty.INSTANCE, BassBoostLabelUpdater(this, null))

        binding.virtualizerSlider.setLabelFormatter(PercentLabelFormatter())
        // The stored virtualizer value is divided by 10 for the slider, so 500 shows 50. The value
        // is read once, with no collector following it.
        binding.virtualizerSlider.value = withState(viewModel) { it.settings.virtualizer } / 10f
        binding.virtualizerSlider.addOnChangeListener(VirtualizerSliderListener(this))
    }

    /** Runs action (a decompiled suspend lambda) with each new value of prop while the view lives. */
    @Suppress("UNCHECKED_CAST")
    private fun collect(prop: Any, action: Any) {
        // The casts only check raw types: a prop that is not a KProperty1 fails here, while a
        // wrong value type only fails when the action runs.
        viewModel.onEach(prop as KProperty1<EqualizerState, Any?>, action = action as suspend (Any?) -> Unit)
    }

    companion object
}
