package com.dranovel.nomadmusix.ui.dormetix.waveformview

import audio.AudioSource

/**
 * What the waveform's painter and touch handler read of it: the levels, the times (deciseconds),
 * the geometry (pixels; the waveform's box, the handles' size, the view's height), the marker being
 * touched, and the zoom: while zoomOffset is set, one level is one pixel and the first one drawn is
 * level zoomOffset; otherwise the whole track fits the box.
 */
interface WaveformModel {
    val audioSource: AudioSource?
    val duration: Long
    val playTime: Long
    val startTime: Long
    val endTime: Long
    val viewHeight: Float
    val waveformLeft: Float
    val waveformTop: Float
    val waveformWidth: Float
    val waveformHeight: Float
    val handleSize: Float
    var touchState: WaveformView.TouchState
    var zoomOffset: Int?
    val isZoomed: Boolean
        get() = zoomOffset != null

    /** A touch took a marker: the view's parents leave the gesture to it. */
    fun onTouchStarted()

    /** The x of a time: over the whole track, or one level a pixel from zoomOffset when zoomed. */
    fun timeToX(time: Long): Float {
        val offset = zoomOffset
        return if (offset != null) {
            waveformLeft + time * AudioSource.POINTS_PER_SEC / 10f - offset
        } else {
            waveformLeft + if (duration > 0) waveformWidth * time / duration else 0f
        }
    }
}
