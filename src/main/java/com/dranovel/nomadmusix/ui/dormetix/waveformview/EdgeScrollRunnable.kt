package com.dranovel.nomadmusix.ui.dormetix.waveformview

/**
 * While a zoomed handle is held at an edge of the waveform, scrolls the zoom STEP levels that way
 * each FRAME_MS and moves the handle's time with it.
 */
class EdgeScrollRunnable(private val touch: TouchDelegateHandler) : Runnable {
    override fun run() {
        val offset = touch.model.zoomOffset ?: return
        if (touch.edgeScrollDirection == 0) return
        val next = offset + touch.edgeScrollDirection * STEP
        touch.model.zoomOffset = next
        val delta = ((touch.lastX - touch.zoomStartX) + (next - touch.zoomStartOffset)) * 0.2f
        touch.updateTime(touch.touchState, touch.zoomStartTime + delta.toLong())
        touch.handler.postDelayed(this, FRAME_MS)
    }

    private companion object {
        const val STEP = 10
        const val FRAME_MS = 50L
    }
}
