package app.dialog

import android.app.Activity
import app.error.AppError
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object ErrorDialogs {
    /** Shows error's message in a dialog the user closes with OK. */
    @JvmStatic
    fun show(activity: Activity, error: AppError) {
        MaterialAlertDialogBuilder(activity)
            .setMessage(error.messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
