/*
 * Maps checks in the sleep timer tab toggle group to a SleepTimerType and sends it to the view
 * model inside a MixedStateFunction(1, type). button_tab_elapsed selects Time and button_tab_shrt
 * selects Tracks.
 */
package sleeptimer.ui.dialog;

import app.artists.ui.MixedStateFunction;

import V2.e0_2;

import app.timer.SleepTimerType;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment;

public final class SleepTimerTabListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final SleepTimerDialogFragment fragment;

    public SleepTimerTabListener(SleepTimerDialogFragment sleepTimerDialogFragment) {
        this.fragment = sleepTimerDialogFragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        SleepTimerDialogFragment.Companion companion = SleepTimerDialogFragment.Companion;
        // The toggle group also reports the button that was unchecked. Ignoring those events means
        // each tab switch updates the state once, for the new tab only.
        if (isChecked) {
            final e0_2 viewModel = this.fragment.getViewModel();
            SleepTimerType sleepTimerType = checkedId != R.id.button_tab_elapsed ? checkedId != R.id.button_tab_shrt ? null : SleepTimerType.Tracks : SleepTimerType.Time;
            if (sleepTimerType != null) {
                viewModel.Z(new MixedStateFunction(1, sleepTimerType));
                return;
            }
            // A button id with no mapping means a tab was added to the layout but not here, and it
            // fails loudly rather than being ignored.
            throw new IllegalStateException(("Unknown tab button id: " + checkedId).toString());
        }
    }
}
