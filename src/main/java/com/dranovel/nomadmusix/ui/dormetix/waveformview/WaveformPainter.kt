/*
 * Draws the cut editor's overlay from the model's times and geometry: each draw method turns a
 * time into an x with the model's timeToX, so zoomed and whole-track views share one path. The
 * caller decides the order of the calls and the selected flags. The paints are made once with
 * sizes scaled by the screen density. The cached fields let a caller re-format a time text only
 * when its time changes.
 */
package com.dranovel.nomadmusix.ui.dormetix.waveformview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

/**
 * Draws the waveform's overlay (WaveformView.dispatchDraw says in which order): the dimmed parts
 * outside the cut, the play, start and end marker lines, their round handles and their time texts
 * (formatted once per value into the cached texts). A selected marker is drawn in its selected
 * colour.
 */
class WaveformPainter(context: Context, @JvmField val model: WaveformModel) {

    /**
     * The time each text below was last formatted for; null until the first format, so the first
     * draw always builds the texts.
     */
    @JvmField var cachedPlayTime: Long? = null
    @JvmField var cachedStartTime: Long? = null
    @JvmField var cachedEndTime: Long? = null
    @JvmField var playTimeText: String = ""
    @JvmField var startTimeText: String = ""
    @JvmField var endTimeText: String = ""

    private val density = context.resources.displayMetrics.density

    /**
     * The colour is an ARGB Long cut to its low 32 bits, e.g. 0x80000000 is black at alpha 0x80,
     * about half see-through. Every paint gets a 2 dp stroke and 12 dp text, so with a density of
     * 2 that is 4 px and 24 px.
     */
    private fun paint(color: Long, fill: Boolean = true) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color.toInt()
        style = if (fill) Paint.Style.FILL else Paint.Style.STROKE
        strokeWidth = 2 * density
        textSize = 12 * density
    }

    @JvmField val dimPaint = paint(0x80000000)
    @JvmField val playLinePaint = paint(0xff212121)
    @JvmField val markerLinePaint = paint(0xffffc107)
    @JvmField val selectedPaint = paint(0xffff5722)
    @JvmField val textPaint = paint(0xff212121)
    @JvmField val startTextPaint = paint(0xffffc107)
    @JvmField val endTextPaint = paint(0xffffc107)
    @JvmField val startHandle = paint(0xffffc107)
    @JvmField val endHandle = paint(0xffffc107)
    @JvmField val playHandle = paint(0xff212121)

    val playTime: Long get() = model.playTime
    val startTime: Long get() = model.startTime
    val endTime: Long get() = model.endTime
    val handleSize: Float get() = model.handleSize
    val waveformTop: Float get() = model.waveformTop

    private fun x(time: Long) = model.timeToX(time)

    fun drawDimmedRange(canvas: Canvas, from: Long, to: Long) {
        // The range is clipped to the box, so a zoomed range starting left of the view begins at
        // waveformLeft; a range wholly outside the box or empty leaves right <= left and nothing
        // is drawn.
        val left = x(from).coerceAtLeast(model.waveformLeft)
        val right = x(to).coerceAtMost(model.waveformLeft + model.waveformWidth)
        if (right > left) canvas.drawRect(left, waveformTop, right, waveformTop + model.waveformHeight, dimPaint)
    }

    fun drawMarkerLine(canvas: Canvas, time: Long, paint: Paint, selected: Boolean) {
        val x = x(time)
        canvas.drawLine(x, waveformTop, x, waveformTop + model.waveformHeight, if (selected) selectedPaint else paint)
    }

    fun drawHandle(canvas: Canvas, handle: Paint, time: Long, y: Float, radius: Int, selected: Boolean) {
        // Half of radius is used as the circle's radius, so 24 draws a circle 24 px across.
        canvas.drawCircle(x(time), y, radius / 2f, if (selected) selectedPaint else handle)
    }

    fun drawTimeText(canvas: Canvas, text: String, time: Long, y: Float, paint: Paint, selected: Boolean) {
        val width = paint.measureText(text)
        // The text is centred on its marker but kept between 0 and the box's right edge plus one
        // more margin. With left 16, width 300 and a 40 px text, the left edge stays in 0..292.
        // The coerceAtLeast keeps the upper bound from falling below 0 for wide text, where
        // coerceIn would throw.
        val left = (x(time) - width / 2).coerceIn(0f, (model.waveformLeft * 2 + model.waveformWidth - width).coerceAtLeast(0f))
        canvas.drawText(text, left, y, if (selected) selectedPaint else paint)
    }
}
