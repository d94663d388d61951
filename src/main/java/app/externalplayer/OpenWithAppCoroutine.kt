/*
 * Suspend block that leaves the external player. When the host is ExternalPlayerActivity, it
 * passes the track, the autoPlay flag and the value read from the view model's exoPlayer to
 * openTrack. It then closes the dialog, finishes the host and starts LauncherActivity as a new
 * task.
 */
package app.externalplayer

import android.content.Intent
import app.mediadatabase.Track
import com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerActivity
import com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment
import com.dranovel.nomadmusix.ui.launcher.LauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class OpenWithAppCoroutine(
    private val fragment: ExternalPlayerDialogFragment,
    private val track: Track,
    private val autoPlay: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // if the host is ExternalPlayerActivity, hand it the track and the current position
        (fragment.activity as? ExternalPlayerActivity)?.let { activity ->
            val position = fragment.viewModel.exoPlayer.s()
            activity.openTrack(track, autoPlay, position)
        }

        // close the dialog and finish the activity
        fragment.close()
        fragment.activity?.finish()

        // open LauncherActivity
        fragment.startActivity(
            Intent(fragment.requireContext(), LauncherActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
