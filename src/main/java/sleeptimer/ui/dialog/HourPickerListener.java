/*
 * Forwards hour picker changes to the sleep timer dialog's view model as a SetHourValue action.
 */
package sleeptimer.ui.dialog;

import V2.e0_2;

import android.widget.NumberPicker;

import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment;

public final class HourPickerListener implements NumberPicker.OnValueChangeListener {
    public final SleepTimerDialogFragment fragment;

    public HourPickerListener(SleepTimerDialogFragment sleepTimerDialogFragment) {
        this.fragment = sleepTimerDialogFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        SleepTimerDialogFragment.Companion companion = SleepTimerDialogFragment.Companion;
        e0_2 viewModel = this.fragment.getViewModel();
        // The new picker value goes through unscaled as the hour count, unlike the minute picker,
        // which multiplies by five. oldValue is ignored.
        viewModel.Z(new SetHourValue(newValue));
    }
}
