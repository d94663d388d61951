package com.dranovel.nomadmusix.ui.sleeptimerdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.timer.SleepTimerType
import app.timer.Timer
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sleeptimer.ui.dialog.DialogCloseClickListener
import sleeptimer.ui.dialog.HourPickerListener
import sleeptimer.ui.dialog.MinutePickerListener
import sleeptimer.ui.dialog.MultiClickListener
import sleeptimer.ui.dialog.PickerValueListener
import sleeptimer.ui.dialog.SetFinishLastTrack
import sleeptimer.ui.dialog.SleepTimerDialogState
import sleeptimer.ui.dialog.SleepTimerDialogViewModel

/**
 * The sleep timer sheet: a tab for a time (hours and minutes) or a number of tracks, the
 * "finish the last track" choice and a start/stop button (MultiClickListener kind 0); while a
 * timer runs, the pickers are hidden and the button stops it. Close: DialogCloseClickListener kind 0.
 */
class SleepTimerDialogFragment : BottomSheetDialogFragment() {

    /** The companion, under the name the Java listeners read it by (SleepTimerDialogFragment.Companion). */
    companion object {}

    private val viewModelLazy = FragmentViewModels.lazyViewModel(
        this,
        SleepTimerDialogViewModel::class.java,
        SleepTimerDialogState::class.java,
    ) { null }

    val viewModel: SleepTimerDialogViewModel
        get() = viewModelLazy.value

    private var tabs: RadioGroup? = null
    private var timeValues: View? = null
    private var trackValues: View? = null
    private var finishLastTrack: CheckBox? = null
    private var statusText: TextView? = null
    private var startButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (24 * resources.displayMetrics.density).toInt()
        val state = withState(viewModel) { it }

        val timeTab = RadioButton(context).apply { id = View.generateViewId(); setText(R.string.sleep_timer_tab_time) }
        val tracksTab = RadioButton(context).apply { id = View.generateViewId(); setText(R.string.sleep_timer_tab_tracks) }
        val tabs = RadioGroup(context).apply {
            orientation = RadioGroup.HORIZONTAL
            addView(timeTab)
            addView(tracksTab)
            check(if (state.currentTab == SleepTimerType.Tracks) tracksTab.id else timeTab.id)
            setOnCheckedChangeListener { _, checkedId ->
                val tab = if (checkedId == tracksTab.id) SleepTimerType.Tracks else SleepTimerType.Time
                viewModel.Z { it.copy(currentTab = tab) }
            }
        }
        val hours = picker(0, 23, state.hourValue).apply { setOnValueChangedListener(HourPickerListener(this@SleepTimerDialogFragment)) }
        val minutes = picker(0, 59, state.minuteValue).apply { setOnValueChangedListener(MinutePickerListener(this@SleepTimerDialogFragment)) }
        val timeValues = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(labelled(R.string.sleep_timer_hours, hours))
            addView(labelled(R.string.sleep_timer_minutes, minutes))
        }
        val trackCount = picker(1, 99, state.trackCount.coerceAtLeast(1)).apply { setOnValueChangedListener(PickerValueListener(this@SleepTimerDialogFragment)) }
        if (state.trackCount < 1) viewModel.Z { it.copy(trackCount = 1) }
        val trackValues = labelled(R.string.sleep_timer_track_count, trackCount)
        val finishLastTrack = CheckBox(context).apply {
            setText(R.string.sleep_timer_finish_last_track)
            isChecked = state.finishLastTrack
            setOnCheckedChangeListener { _, checked ->
                viewModel.Z(SetFinishLastTrack(checked))
                viewModel.sleepTimerPreference.isMuted = checked
            }
        }
        val statusText = TextView(context)
        val startButton = Button(context).apply { setOnClickListener(MultiClickListener(0, this@SleepTimerDialogFragment)) }
        val closeButton = Button(context).apply {
            setText(R.string.sleep_timer_close)
            setOnClickListener(DialogCloseClickListener(0, this@SleepTimerDialogFragment))
        }
        this.tabs = tabs
        this.timeValues = timeValues
        this.trackValues = trackValues
        this.finishLastTrack = finishLastTrack
        this.statusText = statusText
        this.startButton = startButton
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.sleep_timer_title) })
            addView(tabs)
            addView(timeValues)
            addView(trackValues)
            addView(finishLastTrack)
            addView(statusText)
            addView(startButton)
            addView(closeButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentViewModels.onEachState(this, viewModel) { render(withState(viewModel) { it }) }
    }

    override fun onDestroyView() {
        tabs = null
        timeValues = null
        trackValues = null
        finishLastTrack = null
        statusText = null
        startButton = null
        super.onDestroyView()
    }

    private fun render(state: SleepTimerDialogState) {
        val running = state.hasActiveTimer
        tabs?.isEnabled = !running
        timeValues?.isVisible = !running && state.currentTab == SleepTimerType.Time
        trackValues?.isVisible = !running && state.currentTab == SleepTimerType.Tracks
        finishLastTrack?.isVisible = state.activeTimer !is Timer.Unlimited
        statusText?.setText(
            when {
                !running -> R.string.no_active_timer
                state.activeTimer is Timer.TrackCountTimer && (state.activeTimer as Timer.TrackCountTimer).trackCount == 1 -> R.string.timer_countOneTrack
                else -> R.string.current_track
            }
        )
        startButton?.setText(if (state.isStoppable) R.string.sleep_timer_stop else R.string.sleep_timer_start)
        startButton?.isEnabled = running || state.currentTab != SleepTimerType.Time || state.totalMinutes > 0
    }

    private fun picker(min: Int, max: Int, value: Int): NumberPicker = NumberPicker(requireContext()).apply {
        minValue = min
        maxValue = max
        this.value = value.coerceIn(min, max)
    }

    private fun labelled(label: Int, picker: NumberPicker): View = LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply { setText(label) })
        addView(picker)
    }
}
