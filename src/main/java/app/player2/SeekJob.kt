package app.player2

import com.dranovel.nomadmusix.musicplayer.PlaybackInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A long press on skip previous or next (SeekBackwardAction, SeekForwardAction): moves the
 * playing position by [stepSec] seconds at once and again every [REPEAT_MS] while it runs, kept
 * within the track (from 0 only, while its duration is unknown). It runs until cancelled (CancelSeekAction on release, or the next long press).
 * The trailing continuation is the decompiled callers' slot for the coroutine and is unused.
 */
class SeekJob(
    private val viewModel: PlayerViewModel,
    private val stepSec: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { seekRepeatedly() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun seekRepeatedly() {
        while (true) {
            val info = viewModel.playbackBridge.getState().playbackInfo
            val position = PlaybackInfo.PositionUtils.currentPosition(info)
            val moved = (position + (stepSec * 1000f).toLong()).coerceAtLeast(0L)
            val target = if (info.durationMs > 0) moved.coerceAtMost(info.durationMs) else moved
            viewModel.playbackBridge.seekTo(target)
            delay(REPEAT_MS)
        }
    }

    companion object {
        const val REPEAT_MS = 500L
    }
}
