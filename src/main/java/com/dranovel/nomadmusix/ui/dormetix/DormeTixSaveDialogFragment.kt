package com.dranovel.nomadmusix.ui.dormetix

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dormetix.dispatch.ControllerLambda
import java.io.File

/**
 * Asks for the name of the cut's file and starts its save through the cutter's view model; when the
 * save is enqueued ControllerLambda (kind 0) opens the result screen with the work request id.
 */
class DormeTixSaveDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity() as DormeTixActivity
        val nameInput = EditText(activity)
        val inName = File(activity.viewModel.inFilePath).nameWithoutExtension
        nameInput.setText(inName + "_cut")
        return AlertDialog.Builder(activity)
            .setView(nameInput)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
            .also { dialog ->
                // The dialog stays open until the save is enqueued: ControllerLambda closes it.
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { button ->
                        button.isEnabled = false
                        val name = nameInput.text.toString().trim().ifEmpty { inName + "_cut" }
                        activity.viewModel.saveFile(name, BITRATE_KBPS, ControllerLambda(0, this))
                    }
                }
            }
    }

    /** Closes the dialog. */
    fun z() {
        dismissAllowingStateLoss()
    }

    private companion object {
        const val BITRATE_KBPS = 192
    }
}
