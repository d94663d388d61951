/*
 * For each result it receives, converts the view model's file path into a file URI, passes it
 * through a two-step conversion and gives the result to the player's H method as a single-element
 * list, then seeks to 0.
 */
package app.dormetix.dispatch

import android.net.Uri
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.util.Collections

class MediaSourceCollector(private val activity: DormeTixActivity) : FlowCollector<WaveformLoadResult> {
    override suspend fun emit(value: WaveformLoadResult) {
        val context = Y4.o_2(activity)
        val exoPlayer = U4.C_2.b_2(context)
        val mediaItem = s4.f0_2.a(Uri.fromFile(File(activity.viewModel.filePath)))
        val mediaSource = exoPlayer.a(mediaItem)
        // Both reads of player use !!, so the activity must hold a player before any result
        // arrives, or this throws.
        val exoPlayerInstance = activity.player!!
        exoPlayerInstance.y()
        val playerImpl = exoPlayerInstance.b
        playerImpl.N()
        val songs = Collections.singletonList(mediaSource)
        playerImpl.N()
        playerImpl.N()
        playerImpl.H(songs, true, -9223372036854775807L, -1)
        val currentPlayer = activity.player!!
        currentPlayer.A()
        activity.seekTo(0L)
    }
}
