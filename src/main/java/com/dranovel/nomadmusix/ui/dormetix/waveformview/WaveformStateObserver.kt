/*
 * Serves WaveformView's own fields as the waveform model, so the painter and draw view read live
 * layout and times without copies. The touch state and zoom setters also redraw the view, and
 * setAudioSource swaps the loader for the levels.
 */
package com.dranovel.nomadmusix.ui.dormetix.waveformview

import android.view.View
import audio.AudioSource

/**
 * The waveform's model over the view itself: its times, its size as laid out, its touch state and
 * zoom (each change redraws it); setAudioSource shows the levels in place of the loading indicator.
 */
class WaveformStateObserver(private val view: WaveformView) : WaveformModel {

    init {
        // Registers at construction, so the view's binding must exist before this object is made.
        view.binding.waveformDrawView.model = this
    }

    override val audioSource: AudioSource? get() = view.audioSource
    override val duration: Long get() = view.durationDeciSec
    override val playTime: Long get() = view.playTimeDeciSec
    override val startTime: Long get() = view.startTimeDeciSec
    override val endTime: Long get() = view.endTimeDeciSec
    override val viewHeight: Float get() = view.viewHeight
    override val waveformLeft: Float get() = view.marginHorizontal
    override val waveformTop: Float get() = view.marginVertical
    override val waveformWidth: Float get() = view.waveformWidth
    override val waveformHeight: Float get() = view.waveformHeight
    /**
     * The handle size is the view's margin, the same space left around the waveform box.
     */
    override val handleSize: Float get() = view.margin

    override var touchState: WaveformView.TouchState
        get() = view.touchState
        set(value) {
            view.touchState = value
            view.invalidate()
        }

    override var zoomOffset: Int?
        get() = view.zoomOffset
        set(value) {
            // The zoom goes through WaveformView.applyZoomOffset rather than a plain field write.
            WaveformView.applyZoomOffset(view, value)
            view.invalidate()
        }

    override fun onTouchStarted() {
        // Stops parents such as scrolling containers from taking the rest of the gesture; with no
        // parent it does nothing.
        view.parent?.requestDisallowInterceptTouchEvent(true)
    }

    fun setAudioSource(source: AudioSource?) {
        view.audioSource = source
        view.binding.waveformLoaderView.visibility = if (source == null) View.VISIBLE else View.GONE
        // The draw view is a separate child, so it is redrawn on its own as well as the overlay.
        view.binding.waveformDrawView.invalidate()
        view.invalidate()
    }
}
