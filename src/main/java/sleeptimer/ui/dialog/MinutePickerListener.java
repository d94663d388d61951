/*
 * Forwards minute picker changes to the sleep timer dialog's view model as a SetMinuteValue
 * action, converted from picker steps to minutes.
 */
package sleeptimer.ui.dialog;

import V2.e0_2;

import android.widget.NumberPicker;

import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment;

public final class MinutePickerListener implements NumberPicker.OnValueChangeListener {
    public final SleepTimerDialogFragment fragment;

    public MinutePickerListener(SleepTimerDialogFragment sleepTimerDialogFragment) {
        this.fragment = sleepTimerDialogFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        SleepTimerDialogFragment.Companion companion = SleepTimerDialogFragment.Companion;
        e0_2 viewModel = this.fragment.getViewModel();
        // each picker step stands for five minutes
        int minutes = newValue * 5;
        // Example: picker index 3 gives 15. The state therefore holds real minutes, which
        // StateActionFunction adds to hours times 60.
        viewModel.Z(new SetMinuteValue(minutes));
    }
}
