package com.dranovel.nomadmusix.ui.playermenudialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.playback.PlaybackController
import app.playermenu.PlaybackSpeedFormatter
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.musicplayer.PlayerState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.Slider
import org.koin.android.ext.android.inject
import kotlin.math.roundToInt

/**
 * The player's playback speed sheet (opened from the player menu's speed row): a slider from 0.25x
 * to 2x in 0.05x steps that sets the player's speed as it moves, and follows the player's speed
 * while it is not being dragged.
 */
class PlaybackSpeedDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val MIN_SPEED = 0.25f
        const val MAX_SPEED = 2f
        const val STEP = 0.05f

        /** speed on the slider's 0.05x grid, within 0.25x..2x. */
        @JvmStatic
        fun snap(speed: Float): Float =
            (MIN_SPEED + ((speed - MIN_SPEED) / STEP).roundToInt() * STEP).coerceIn(MIN_SPEED, MAX_SPEED)
    }

    private val playbackBridge: PlaybackController by inject()

    private var slider: Slider? = null
    private var valueText: TextView? = null
    private var dragging = false

    private val observer = PlaybackController.StateObserver { newState: PlayerState, oldState: PlayerState ->
        if (newState.settings.speed != oldState.settings.speed) showSpeed(newState.settings.speed)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (24 * resources.displayMetrics.density).toInt()
        val title = TextView(context).apply { setText(R.string.playerMenu_playbackSpeedItem_title) }
        val value = TextView(context)
        val slider = Slider(context).apply {
            valueFrom = MIN_SPEED
            valueTo = MAX_SPEED
            stepSize = STEP
            addOnChangeListener { _, speed, fromUser -> if (fromUser) playbackBridge.setSpeed(snap(speed)) }
            addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    dragging = true
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    dragging = false
                }
            })
        }
        this.slider = slider
        this.valueText = value
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(value)
            addView(slider)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSpeed(playbackBridge.state.settings.speed)
        playbackBridge.addObserver(observer)
    }

    override fun onDestroyView() {
        playbackBridge.removeObserver(observer)
        slider = null
        valueText = null
        super.onDestroyView()
    }

    private fun showSpeed(speed: Float) {
        val snapped = snap(speed)
        valueText?.text =
            if (kotlin.math.abs(snapped - 1f) < 0.01f) getString(R.string.common_normalSpeed)
            else PlaybackSpeedFormatter.formatSpeed(snapped)
        if (!dragging) slider?.value = snapped
    }
}
