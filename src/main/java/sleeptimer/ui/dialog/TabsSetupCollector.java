/*
 * Coroutine block the fragment's setupTabs step runs with each pair of values it combines. It
 * redraws the tabs whatever the values are, because j ignores both arguments and s only calls
 * renderTabs. The block never suspends and returns Unit.
 */
package sleeptimer.ui.dialog;

import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment$setupTabs$4", f = "SleepTimerDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class TabsSetupCollector extends fb.i_2 implements nb.q_2 {
    public final SleepTimerDialogFragment fragment;

    public TabsSetupCollector(SleepTimerDialogFragment sleepTimerDialogFragment, db.d_2<? super TabsSetupCollector> continuation) {
        super(3, continuation);
        this.fragment = sleepTimerDialogFragment;
    }

    @Override
    public final Object j(Object tab, Object timer, Object continuation) {
        // The two values are not stored, so renderTabs must get the current tab and timer from the
        // fragment itself.
        return new TabsSetupCollector(this.fragment, (db.d_2) continuation).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(result);
        SleepTimerDialogFragment.Companion companion = SleepTimerDialogFragment.Companion;
        this.fragment.renderTabs();
        return Za.s_2.a;
    }
}
