package app.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dranovel.nomadmusix.R

/** Asks whether to clear the playing queue; [onConfirm] runs on OK. */
fun Activity.confirmClearPlayingQueue(onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(R.string.common_clearQueueAction_title)
        .setMessage(R.string.playing_queue_clear_confirm)
        .setPositiveButton(R.string.ok) { _, _ -> onConfirm() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
