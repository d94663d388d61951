/*
 * Coroutine block the fragment's setupStartButton step runs with pairs of booleans, the startable
 * and stoppable flags. j stores the pair in a new instance and runs s right away. s enables the
 * start button whenever either flag is true. The block never suspends.
 */
package sleeptimer.ui.dialog;

import app.ui.binding.SleepTimerDialogBinding;

import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment$setupStartButton$3", f = "SleepTimerDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class StartButtonEnabledCollector extends fb.i_2 implements nb.q_2 {
    public boolean startable;
    public boolean stoppable;
    public final SleepTimerDialogFragment fragment;

    public StartButtonEnabledCollector(SleepTimerDialogFragment sleepTimerDialogFragment, db.d_2<? super StartButtonEnabledCollector> continuation) {
        super(3, continuation);
        this.fragment = sleepTimerDialogFragment;
    }

    @Override
    public final Object j(Object first, Object second, Object continuation) {
        boolean booleanValue = ((Boolean) first).booleanValue();
        boolean booleanValue2 = ((Boolean) second).booleanValue();
        // A new instance is made for each pair, so the fields written here are never shared
        // between two emissions.
        StartButtonEnabledCollector startButtonEnabledCollector = new StartButtonEnabledCollector(this.fragment, (db.d_2) continuation);
        startButtonEnabledCollector.startable = booleanValue;
        startButtonEnabledCollector.stoppable = booleanValue2;
        return startButtonEnabledCollector.s(Za.s_2.a);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(result);
        // Example: Time tab at 0 h 0 min gives startable false, but stoppable true still enables
        // the button, because MultiClickListener checks isStoppable first and turns the click into
        // a stop. Both false disables it.
        boolean z = this.startable || this.stoppable;
        SleepTimerDialogBinding sleepTimerDialogBinding = this.fragment.binding;
        sleepTimerDialogBinding.startButton.setEnabled(z);
        return Za.s_2.a;
    }
}
