package com.dranovel.nomadmusix.ui.dormetix

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Locale

/**
 * A cut time of the audio cutter, "m:ss.d", with a minus and a plus button. A tap steps the time by
 * a tenth of a second; holding a button repeats the step, faster the longer it is held ([counter]
 * counts the repeats). Each step calls [onValueChanged]; letting go calls [onStopListener].
 */
class TimeCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    companion object {
        @JvmField
        var sharedValue = 0

        private const val REPEAT_DELAY_MS = 100L
    }

    /** 0 idle, 1 a button is held, 2 the held button repeats. */
    @JvmField
    var state = 0

    /** Steps repeated by the button held now. */
    @JvmField
    var counter = 0

    /** The direction (-1, 1) of the held button. */
    private var direction = 0

    @JvmField
    var onValueChanged: nb.a_2<Za.s_2>? = null

    @JvmField
    var onStopListener: Function0<Unit>? = null

    /** The time shown, in deciseconds; never below 0. */
    var timeDeciSec: Long = 0
        private set

    private val timeText = TextView(context)

    /** Repeats the held button's step while it stays held. */
    @JvmField
    val hideRunnable: Runnable = object : Runnable {
        override fun run() {
            if (state == 0) return
            state = 2
            step(direction)
            onValueChanged?.d()
            postDelayed(this, REPEAT_DELAY_MS)
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        timeText.gravity = Gravity.CENTER
        addView(holdButton("-", -1))
        addView(timeText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(holdButton("+", 1))
        showTime()
    }

    fun setTimeDeciSec(value: Long) {
        timeDeciSec = value.coerceAtLeast(0)
        showTime()
    }

    /** Moves the time by [direction] steps; a long hold moves by a second, then by ten. */
    fun step(direction: Int) {
        val size = when {
            counter >= 40 -> 100L
            counter >= 20 -> 10L
            else -> 1L
        }
        if (state == 2) counter++
        setTimeDeciSec(timeDeciSec + direction * size)
    }

    private fun showTime() {
        val minutes = timeDeciSec / 600
        val seconds = timeDeciSec / 10 % 60
        timeText.text = String.format(Locale.US, "%d:%02d.%d", minutes, seconds, timeDeciSec % 10)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun holdButton(label: String, stepDirection: Int): Button =
        Button(context).apply {
            text = label
            setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        direction = stepDirection
                        state = 1
                        counter = 0
                        step(stepDirection)
                        onValueChanged?.d()
                        postDelayed(hideRunnable, 400L)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        state = 0
                        removeCallbacks(hideRunnable)
                        onStopListener?.invoke()
                    }
                }
                true
            }
        }
}
