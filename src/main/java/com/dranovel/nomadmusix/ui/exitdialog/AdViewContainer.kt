package com.dranovel.nomadmusix.ui.exitdialog

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The exit sheet's native ad slot (exit_dialog.xml): the ad view is added to it once an ad is
 * bound. A tap on the ad runs the click hook first and then goes on to the ad as usual.
 */
class AdViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var onClickHook: (() -> Any?)? = null

    fun setOnClickHook(hook: (() -> Any?)?) {
        onClickHook = hook
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            onClickHook?.invoke()
        }
        // Never takes the touch: the ad view under it handles the click.
        return false
    }
}
