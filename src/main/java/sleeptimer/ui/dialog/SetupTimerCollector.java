/*
 * Coroutine block that the fragment's setupTimer step runs for each emitted timer value. p makes a
 * fresh instance through c and runs s at once. s passes the view model and a
 * FragmentStateFunction(0, fragment) to V2.Q0_2.a, then redraws the timer. The block never
 * suspends and returns Unit each time.
 */
package sleeptimer.ui.dialog;

import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment$setupTimer$2", f = "SleepTimerDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SetupTimerCollector extends fb.i_2 implements nb.p_2 {
    public final SleepTimerDialogFragment fragment;

    public SetupTimerCollector(SleepTimerDialogFragment sleepTimerDialogFragment, db.d_2<? super SetupTimerCollector> continuation) {
        super(2, continuation);
        this.fragment = sleepTimerDialogFragment;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object value) {
        // The emitted value is dropped here, so each emission serves only as a signal to redraw.
        return new SetupTimerCollector(this.fragment, continuation);
    }

    @Override
    public final Object p(Object timer, Object continuation) {
        return ((SetupTimerCollector) c((db.d_2) continuation, timer)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(result);
        SleepTimerDialogFragment.Companion companion = SleepTimerDialogFragment.Companion;
        SleepTimerDialogFragment sleepTimerDialogFragment = this.fragment;
        SleepTimerDialogViewModel viewModel = sleepTimerDialogFragment.getViewModel();
        // This runs before renderTimer, so anything FragmentStateFunction sets from the state is
        // already in place when the timer view is drawn.
        V2.Q0_2.a(viewModel, new FragmentStateFunction(0, sleepTimerDialogFragment));
        sleepTimerDialogFragment.renderTimer();
        return Za.s_2.a;
    }
}
