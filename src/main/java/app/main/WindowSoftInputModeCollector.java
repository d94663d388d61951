/*
 * Keeps the activity's SoftInputModeController in step with a stream of Boolean values. For each
 * value, ob.k_2.a is consulted with the stored forceDefaultMode and the new value. When that
 * returns false, the value is logged, stored and applied through updateSoftInputMode. c creates a
 * fresh instance holding the value in expanded.
 */
package app.main;

import com.dranovel.nomadmusix.ui.main.MainActivity;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.main.MainActivity$setupWindowSoftInputModeController$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class WindowSoftInputModeCollector extends fb.i_2 implements nb.p_2 {
    public boolean expanded;
    public final MainActivity activity;

    public WindowSoftInputModeCollector(MainActivity mainActivity, db.d_2<? super WindowSoftInputModeCollector> continuation) {
        super(2, (db.d_2) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        WindowSoftInputModeCollector windowSoftInputModeCollector = new WindowSoftInputModeCollector(this.activity, continuation);
        windowSoftInputModeCollector.expanded = (Boolean) obj;
        return windowSoftInputModeCollector;
    }

    @Override
    public final Object p(Object obj, Object continuation) {
        Boolean expandedValue = (Boolean) obj;
        return ((WindowSoftInputModeCollector) c((db.d_2) continuation, expandedValue)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        boolean expanded = this.expanded;
        SoftInputModeController softInputModeController = this.activity.windowSoftInputModeController;
        // windowSoftInputModeController must be set before any value arrives. If it is null,
        // ob.k_2.i is called with the field name and then null is thrown, which raises
        // NullPointerException.
        if (softInputModeController == null) {
            ob.k_2.i("windowSoftInputModeController");
            throw null;
        }
        // When ob.k_2.a returns true, there is no log, no store and no updateSoftInputMode call.
        // Repeats of the same stored value can therefore do no work.
        if (!ob.k_2.a(softInputModeController.forceDefaultMode, expanded)) {
            kc.a_2.a.h("setPlayerExpanded: " + expanded);
            softInputModeController.forceDefaultMode = expanded;
            softInputModeController.updateSoftInputMode();
        }
        return Za.s_2.a;
    }
}
