package runnables

import audio.AudioSource
import com.dranovel.nomadmusix.ui.dormetix.waveformview.TouchDelegateHandler
import com.dranovel.nomadmusix.ui.dormetix.waveformview.WaveformView

/**
 * A start or end handle held still for the hold delay: the waveform zooms to one level a pixel,
 * placed so the handle's time stays under the finger, when the track has enough levels to zoom
 * (half again the box's width). Moves then count from here (zoomStartX, zoomStartOffset,
 * zoomStartTime).
 */
class HoldRunnable(private val touch: TouchDelegateHandler) : Runnable {
    override fun run() {
        touch.holdPending = false
        val model = touch.model
        val size = model.audioSource?.size ?: return
        if (size < model.waveformWidth * 1.5f) return
        val time = when (touch.touchState) {
            WaveformView.TouchState.StartTime -> model.startTime
            WaveformView.TouchState.EndTime -> model.endTime
            else -> return
        }
        val offset = (time * AudioSource.POINTS_PER_SEC / 10 - (touch.lastX - model.waveformLeft)).toInt()
        touch.zoomStartX = touch.lastX
        touch.zoomStartOffset = offset
        touch.zoomStartTime = time
        model.zoomOffset = offset
    }
}
