package com.dranovel.nomadmusix.ui.dormetix

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dormetix.dispatch.ControllerLambda
import com.dranovel.nomadmusix.R
import java.io.File

/**
 * Asks for the name of the cut's file and its bitrate (one of BITRATES_KBPS, DEFAULT_BITRATE_KBPS at
 * first) and starts its save through the cutter's view model; when the save is enqueued
 * ControllerLambda (kind 0) opens the result screen with the work request id.
 */
class DormeTixSaveDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity() as DormeTixActivity
        val view = layoutInflater.inflate(R.layout.dormetix_save_dialog, null)
        val nameInput = view.findViewById<EditText>(R.id.save_name)
        val inName = File(activity.viewModel.inFilePath).nameWithoutExtension
        nameInput.setText(inName + "_cut")
        val bitrates = view.findViewById<RadioGroup>(R.id.save_bitrate)
        for (kbps in BITRATES_KBPS) {
            bitrates.addView(RadioButton(activity).apply {
                id = kbps
                text = getString(R.string.dormetix_bitrate_kbps, kbps)
            })
        }
        bitrates.check(DEFAULT_BITRATE_KBPS)
        return AlertDialog.Builder(activity)
            .setView(view)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
            .also { dialog ->
                // The dialog stays open until the save is enqueued: ControllerLambda closes it.
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { button ->
                        button.isEnabled = false
                        val name = nameInput.text.toString().trim().ifEmpty { inName + "_cut" }
                        activity.viewModel.saveFile(name, bitrates.checkedRadioButtonId, ControllerLambda(0, this))
                    }
                }
            }
    }

    /** Closes the dialog. */
    fun z() {
        dismissAllowingStateLoss()
    }

    private companion object {
        val BITRATES_KBPS = intArrayOf(128, 192, 256, 320)
        const val DEFAULT_BITRATE_KBPS = 192
    }
}
