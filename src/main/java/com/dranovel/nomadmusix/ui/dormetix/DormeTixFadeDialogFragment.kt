/*
 * Opens with the cutter's current fades, which newInstance packs as Arguments under
 * Mavericks.KEY_ARG and the lazily made view model reads as its starting arguments. Each minus or
 * plus button reads the live fade, clamps the stepped value and applies the matching reducer, and
 * a coroutine redraws both labels for every state. Only the positive button writes to the cutter,
 * so Cancel leaves its fades as they were. The host activity must be a DormeTixActivity.
 */
package com.dranovel.nomadmusix.ui.dormetix

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.dormetix.dispatch.DormeTixState
import app.dormetix.dispatch.SetIntFirstStateLambda
import app.dormetix.dispatch.SetIntSecondStateLambda
import com.airbnb.mvrx.Mavericks
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import kotlinx.coroutines.launch
import state.AudioCutterFadeState

/**
 * The audio cutter's fade setup: the fade-in and fade-out in whole seconds (0 to MAX_SEC), each with
 * a minus and a plus button, kept in DormeTixFadeDialogViewModel; OK hands both to the cutter.
 */
class DormeTixFadeDialogFragment : DialogFragment() {

    /**
     * writeToParcel and createFromParcel must agree on order, fade-in first; swapping one side
     * would swap the two fades after a restore.
     */
    data class Arguments(val fadeInDuration: Int, val fadeOutDuration: Int) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(fadeInDuration)
            dest.writeInt(fadeOutDuration)
        }

        companion object CREATOR : Parcelable.Creator<Arguments> {
            /**
             * Kotlin evaluates arguments left to right, so the first readInt becomes
             * fadeInDuration.
             */
            override fun createFromParcel(source: Parcel): Arguments = Arguments(source.readInt(), source.readInt())

            override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
        }
    }

    /**
     * requireArguments throws if the fragment was built without newInstance, since the bundle is
     * only set there.
     */
    val viewModel: DormeTixFadeDialogViewModel by FragmentViewModels.lazyViewModel(
        this,
        DormeTixFadeDialogViewModel::class.java,
        AudioCutterFadeState::class.java,
        { requireArguments().getParcelable<Arguments>(Mavericks.KEY_ARG) },
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dormetix_fade_dialog, null)
        val fadeIn = view.findViewById<TextView>(R.id.fade_in_value)
        val fadeOut = view.findViewById<TextView>(R.id.fade_out_value)
        // Each pair is the fade's current value and the reducer that stores a new one; minus and
        // plus of the same fade share a reducer.
        step(view, R.id.fade_in_minus, -1) { it.fadeInDuration to { v: Int -> SetIntFirstStateLambda(v) } }
        step(view, R.id.fade_in_plus, 1) { it.fadeInDuration to { v: Int -> SetIntFirstStateLambda(v) } }
        step(view, R.id.fade_out_minus, -1) { it.fadeOutDuration to { v: Int -> SetIntSecondStateLambda(v) } }
        step(view, R.id.fade_out_plus, 1) { it.fadeOutDuration to { v: Int -> SetIntSecondStateLambda(v) } }
        lifecycleScope.launch {
            // The count is both the plural quantity and the format argument, e.g. 1 picks the
            // singular form.
            viewModel.stateFlow.collect { state ->
                fadeIn.text = resources.getQuantityString(R.plurals.fade_seconds, state.fadeInDuration, state.fadeInDuration)
                fadeOut.text = resources.getQuantityString(R.plurals.fade_seconds, state.fadeOutDuration, state.fadeOutDuration)
            }
        }
        // The positive listener copies the dialog's state as it stands at the click into the
        // cutter's state.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.audio_cutter_fade_none)
            .setView(view)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val state = viewModel.config.stateStore.state
                (requireActivity() as DormeTixActivity).viewModel.Z { cut: DormeTixState ->
                    cut.copy(fadeInSec = state.fadeInDuration, fadeOutSec = state.fadeOutDuration)
                }
            }
            .create()
    }

    /** The button buttonId moves the fade that select reads by delta, within 0..MAX_SEC. */
    private fun step(view: View, buttonId: Int, delta: Int, select: (AudioCutterFadeState) -> Pair<Int, (Int) -> Any>) {
        view.findViewById<View>(buttonId).setOnClickListener {
            // State is read at click time, not when the listener is set, so repeated taps build on
            // each other: fade-out 0 with minus gives -1, clamped to 0, so nothing changes.
            val (value, reducer) = select(viewModel.config.stateStore.state)
            @Suppress("UNCHECKED_CAST")
            viewModel.Z(reducer((value + delta).coerceIn(0, MAX_SEC)) as (AudioCutterFadeState) -> AudioCutterFadeState)
        }
    }

    companion object {
        /**
         * Upper bound of both fades: fade-in 10 with plus gives 11, clamped back to 10.
         */
        const val MAX_SEC = 10

        fun newInstance(fadeInSec: Int, fadeOutSec: Int) = DormeTixFadeDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, Arguments(fadeInSec, fadeOutSec)) }
        }
    }
}
