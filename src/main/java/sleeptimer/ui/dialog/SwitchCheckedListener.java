/*
 * Applies the finish-last-track switch to both the dialog state and the stored sleep timer
 * preference.
 */
package sleeptimer.ui.dialog;

import android.widget.CompoundButton;

import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SleepTimerDialogFragment fragment;

    public SwitchCheckedListener(SleepTimerDialogFragment sleepTimerDialogFragment) {
        this.fragment = sleepTimerDialogFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SleepTimerDialogFragment.Companion companion = SleepTimerDialogFragment.Companion;
        final SleepTimerDialogViewModel viewModel = this.fragment.getViewModel();
        viewModel.Z(new SetFinishLastTrack(isChecked));
        // Updating both the state and the stored preference keeps the shown state and the saved
        // value in step, so the next dialog can start from the saved choice.
        viewModel.sleepTimerPreference.setFinishLastTrack(isChecked);
    }
}
