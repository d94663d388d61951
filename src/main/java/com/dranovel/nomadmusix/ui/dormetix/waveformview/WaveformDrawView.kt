package com.dranovel.nomadmusix.ui.dormetix.waveformview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

/**
 * Draws the track's levels as bars about the waveform box's middle, one a pixel: the whole track
 * squeezed to the box, or from level zoomOffset on while zoomed.
 */
class WaveformDrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    @JvmField
    var model: WaveformModel? = null

    private var zoomOffset: Int? = null

    private val paint = Paint().apply { color = 0xff3d8bff.toInt(); strokeWidth = 1f }

    fun setZoomOffset(offset: Int?) {
        zoomOffset = offset
        invalidate()
    }

    /** The level drawn at pixel column x of the box (0 until its width), or 0 past the levels. */
    fun levelAt(x: Int): Float {
        val model = model ?: return 0f
        val source = model.audioSource ?: return 0f
        val width = model.waveformWidth.roundToInt()
        if (source.size == 0 || width <= 0) return 0f
        val offset = zoomOffset
        val index = if (offset != null) offset + x else (x.toLong() * source.size / width).toInt()
        return if (index in 0 until source.size) source.level(index) else 0f
    }

    override fun onDraw(canvas: Canvas) {
        val model = model ?: return
        if (model.audioSource == null) return
        val middle = model.waveformTop + model.waveformHeight / 2
        for (x in 0 until model.waveformWidth.roundToInt()) {
            val half = levelAt(x) * model.waveformHeight / 2
            val left = model.waveformLeft + x
            canvas.drawLine(left, middle - half, left, middle + half, paint)
        }
    }
}
