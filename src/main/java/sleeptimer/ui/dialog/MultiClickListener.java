/*
 * Click handler shared by several screens, with kind choosing the action and the required type of
 * target. Kind 0 is the sleep timer's start/stop button: it reads the current dialog state and
 * either cancels the running timer or schedules a new one through StateActionFunction. Kind 1
 * relays the click to a list item's listener. Any other kind sends a SleepTimerActions(2) to the
 * backup prompt's view model. A target of the wrong type fails its cast on click.
 */
package sleeptimer.ui.dialog;

import analytics.Screens;

import android.view.View;

import app.ui.listitems.ClickListenerHolder;

import V2.e0_2;

import com.dranovel.nomadmusix.ui.melrebex.PlaylistAskBackupDialogFragment;
import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SleepTimerDialogFragment sleepTimerDialogFragment = (SleepTimerDialogFragment) this.target;
                e0_2 viewModel = sleepTimerDialogFragment.getViewModel();
                // The state is read at click time rather than cached, so the button acts on the
                // latest tab, picker values and timer.
                SleepTimerDialogState sleepTimerDialogState = (SleepTimerDialogState) viewModel.getConfig().getStateStore().getState();
                SleepTimerDialogFragment.Companion companion = SleepTimerDialogFragment.Companion;
                if (sleepTimerDialogState.isStoppable()) {
                    Screens.SleepTimerScreen sleepTimerScreen = Screens.SleepTimerScreen.INSTANCE;
                    sleepTimerScreen.click("stop").done();
                    sleepTimerDialogFragment.getViewModel().sleepTimerManager.cancel();
                    return;
                }
                Screens.SleepTimerScreen sleepTimerScreen2 = Screens.SleepTimerScreen.INSTANCE;
                sleepTimerScreen2.click("start").done();
                // Start hands StateActionFunction kind 0 the view model, and it builds an
                // elapsed-time or track-count timer from the tab that is current then.
                final e0_2 startViewModel = sleepTimerDialogFragment.getViewModel();
                startViewModel.a0(new StateActionFunction(0, startViewModel));
                return;
            case 1:
                // A holder with no listener set turns the click into a no-op.
                View.OnClickListener onClickListener = ((ClickListenerHolder) this.target).clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            default:
                // Every kind other than 0 and 1 ends up here, so any new kind must be given its
                // own case first.
                PlaylistAskBackupDialogFragment.Companion companion2 = PlaylistAskBackupDialogFragment.Companion;
                ((PlaylistAskBackupDialogFragment) this.target).getViewModel().Z((kotlin.jvm.functions.Function1) new SleepTimerActions(2));
                return;
        }
    }
}
