package com.dranovel.nomadmusix.ui.sleeptimerdialog

import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.timer.SleepTimerType
import app.timer.Timer
import app.ui.binding.SleepTimerDialogBinding
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import com.dranovel.nomadmusix.ui.shared.core.MvRxMaterialDialogFragment
import kotlin.math.ceil
import kotlin.reflect.KProperty1
import sleeptimer.ui.dialog.ActiveTimerProperty
import sleeptimer.ui.dialog.ActiveTimerStateProperty
import sleeptimer.ui.dialog.CurrentTabProperty
import sleeptimer.ui.dialog.DialogCloseClickListener
import sleeptimer.ui.dialog.HourPickerListener
import sleeptimer.ui.dialog.IsStartableProperty
import sleeptimer.ui.dialog.IsStoppableProperty
import sleeptimer.ui.dialog.MinutePickerListener
import sleeptimer.ui.dialog.MultiClickListener
import sleeptimer.ui.dialog.PickerValueListener
import sleeptimer.ui.dialog.SetupTimerCollector
import sleeptimer.ui.dialog.SleepTimerDialogState
import sleeptimer.ui.dialog.SleepTimerDialogViewModel
import sleeptimer.ui.dialog.SleepTimerTabListener
import sleeptimer.ui.dialog.SleepTimerViewBinder
import sleeptimer.ui.dialog.StartButtonEnabledCollector
import sleeptimer.ui.dialog.SwitchCheckedListener
import sleeptimer.ui.dialog.TabsSetupCollector

/**
 * The sleep timer sheet: a tab for a time (hours and minutes in five-minute steps) or a number of
 * tracks (SleepTimerTabListener), "finish the last track" (SwitchCheckedListener) and the start
 * button, which stops a running timer (MultiClickListener kind 0, enabled by
 * StartButtonEnabledCollector). While a timer runs the pickers give way to the time or tracks left
 * (SetupTimerCollector, renderTimer); the views follow the state through SleepTimerViewBinder.
 */
class SleepTimerDialogFragment : MvRxMaterialDialogFragment() {

    /** The companion, under the name the Java listeners read it by (SleepTimerDialogFragment.Companion). */
    companion object {}

    private val viewModelLazy = FragmentViewModels.lazyViewModel(
        this,
        SleepTimerDialogViewModel::class.java,
        SleepTimerDialogState::class.java,
    ) { null }

    val viewModel: SleepTimerDialogViewModel
        get() = viewModelLazy.value

    @JvmField
    var binding: SleepTimerDialogBinding? = null

    /** The running timer renderTimer draws; FragmentStateFunction kind 0 takes it from the state. */
    @JvmField
    var timer: Timer? = null

    /** Draws the time left again each second while a time timer runs. */
    private val tick = Runnable { renderTimer() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SleepTimerDialogBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        setupPickers(binding)
        setupTabs(binding)
        setupTimer()
        setupStartButton(binding)
        binding.finishLastTrackCheckbox.isChecked = withState(viewModel) { it.finishLastTrack }
        binding.finishLastTrackCheckbox.setOnCheckedChangeListener(SwitchCheckedListener(this))
        binding.closeButton.setOnClickListener(DialogCloseClickListener(0, this))
        viewModel.onEach { invalidate() }
    }

    override fun onDestroyView() {
        binding?.root?.removeCallbacks(tick)
        binding = null
        super.onDestroyView()
    }

    override fun invalidate() {
        if (binding != null) withState(viewModel, SleepTimerViewBinder(0, this))
    }

    /** Hours 0..23, minutes in five-minute steps (MinutePickerListener), tracks 1..99. */
    private fun setupPickers(binding: SleepTimerDialogBinding) {
        val state = withState(viewModel) { it }
        binding.hourPicker.minValue = 0
        binding.hourPicker.maxValue = 23
        binding.hourPicker.value = state.hourValue
        binding.hourPicker.setOnValueChangedListener(HourPickerListener(this))
        binding.minutePicker.minValue = 0
        binding.minutePicker.maxValue = 11
        binding.minutePicker.displayedValues = Array(12) { "%02d".format(it * 5) }
        binding.minutePicker.value = state.minuteValue / 5
        binding.minutePicker.setOnValueChangedListener(MinutePickerListener(this))
        binding.trackCountPicker.minValue = 1
        binding.trackCountPicker.maxValue = 99
        binding.trackCountPicker.value = state.trackCount
        binding.trackCountPicker.setOnValueChangedListener(PickerValueListener(this))
    }

    private fun setupTabs(binding: SleepTimerDialogBinding) {
        binding.tabs.addOnButtonCheckedListener(SleepTimerTabListener(this))
        collect(CurrentTabProperty.INSTANCE, ActiveTimerProperty.INSTANCE, TabsSetupCollector(this, null))
    }

    private fun setupTimer() {
        collect(ActiveTimerStateProperty.INSTANCE, SetupTimerCollector(this, null))
    }

    private fun setupStartButton(binding: SleepTimerDialogBinding) {
        binding.startButton.setOnClickListener(MultiClickListener(0, this))
        collect(IsStartableProperty.INSTANCE, IsStoppableProperty.INSTANCE, StartButtonEnabledCollector(this, null))
    }

    /** The chosen tab is checked and shows its pickers; the tabs are locked while a timer runs. */
    fun renderTabs() {
        val binding = binding ?: return
        val state = withState(viewModel) { it }
        val time = state.currentTab == SleepTimerType.Time
        binding.tabs.check(if (time) R.id.button_tab_elapsed else R.id.button_tab_shrt)
        for (i in 0 until binding.tabs.childCount) binding.tabs.getChildAt(i).isEnabled = !state.hasActiveTimer
        binding.hoursGroup.isVisible = time
        binding.minutesGroup.isVisible = time
        binding.tracksGroup.isVisible = !time
    }

    /** The time left (whole seconds, rounded up) or the tracks left of the running timer. */
    fun renderTimer() {
        val binding = binding ?: return
        binding.root.removeCallbacks(tick)
        val timer = timer
        binding.startButton.setText(if (timer != null) R.string.sleep_timer_stop else R.string.sleep_timer_start)
        binding.timeLeftText.text = null
        binding.remainingTracksTextView.text = null
        when (timer) {
            is Timer.ElapsedTimer -> {
                val left = ceil((timer.elapsedRealtime - SystemClock.elapsedRealtime()) / 1000f).toLong().coerceAtLeast(0)
                binding.timeLeftText.text = DateUtils.formatElapsedTime(left)
                binding.root.postDelayed(tick, 1000)
            }
            is Timer.TrackCountTimer -> binding.remainingTracksTextView.text =
                if (timer.trackCount == 1) getString(R.string.timer_countOneTrack)
                else resources.getQuantityString(R.plurals.sleep_timer_tracks_left, timer.trackCount, timer.trackCount)
            else -> Unit
        }
    }

    /** Runs a first-commit suspend lambda with each new value of a state property while the view lives. */
    @Suppress("UNCHECKED_CAST")
    private fun collect(property: Any, action: Any) {
        viewModel.onEach(property as KProperty1<SleepTimerDialogState, Any?>, action = action as suspend (Any?) -> Unit)
    }

    /** collect over two state properties. */
    @Suppress("UNCHECKED_CAST")
    private fun collect(property1: Any, property2: Any, action: Any) {
        viewModel.onEach(
            property1 as KProperty1<SleepTimerDialogState, Any?>,
            property2 as KProperty1<SleepTimerDialogState, Any?>,
            action = action as suspend (Any?, Any?) -> Unit,
        )
    }
}
