/*
 * Forwards the track count picker's value to the sleep timer dialog's view model as a
 * SetTrackCount action.
 */
package sleeptimer.ui.dialog;

import V2.e0_2;

import android.widget.NumberPicker;

import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final SleepTimerDialogFragment fragment;

    public PickerValueListener(SleepTimerDialogFragment sleepTimerDialogFragment) {
        this.fragment = sleepTimerDialogFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        SleepTimerDialogFragment.Companion companion = SleepTimerDialogFragment.Companion;
        e0_2 viewModel = this.fragment.getViewModel();
        // The picker value is passed as the track count with no scaling, and it is later used for
        // Timer.TrackCountTimer.
        viewModel.Z(new SetTrackCount(newValue));
    }
}
