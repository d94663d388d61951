package com.dranovel.nomadmusix.ui.dormetix.waveformview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewConfiguration
import runnables.HoldRunnable

/**
 * The waveform's touch state between the events WaveformView.onTouchEvent handles: the marker
 * touched, where the finger went down and the time it had, the hold timer that zooms in on a held
 * handle (holdRunnable after holdDelay), the zoom's starting point and the edge scroll while zoomed.
 * updateTime hands a marker's new time, kept inside the track and the cut, to the listener.
 */
class TouchDelegateHandler(context: Context, @JvmField val model: WaveformModel) {
    @JvmField var touchListener: WaveformView.TouchListener? = null
    @JvmField var touchState: WaveformView.TouchState = WaveformView.TouchState.None
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val holdRunnable = HoldRunnable(this)
    @JvmField val holdDelay: Long = ViewConfiguration.getLongPressTimeout().toLong()
    @JvmField val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    @JvmField var holdPending = false
    @JvmField var holdX = 0f
    @JvmField var downX = 0f
    @JvmField var lastX = 0f
    @JvmField var anchorTime = 0L
    @JvmField var zoomStartX = 0f
    @JvmField var zoomStartOffset = 0
    @JvmField var zoomStartTime = 0L
    @JvmField var edgeScrollDirection = 0
    @JvmField val edgeScrollRunnable = EdgeScrollRunnable(this)

    val waveformWidth: Float get() = model.waveformWidth
    val waveformLeft: Float get() = model.waveformLeft
    val duration: Long get() = model.duration

    fun updateTime(state: WaveformView.TouchState, time: Long) {
        val listener = touchListener ?: return
        when (state) {
            WaveformView.TouchState.StartTime -> listener.onStartTimeChanged(time.coerceIn(0L, model.endTime))
            WaveformView.TouchState.EndTime -> listener.onEndTimeChanged(time.coerceIn(model.startTime, duration))
            WaveformView.TouchState.PlayTime -> listener.onSeek(time.coerceIn(0L, duration))
            WaveformView.TouchState.None -> Unit
        }
    }
}
