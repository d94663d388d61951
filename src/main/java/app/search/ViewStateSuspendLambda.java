/*
 * Turns a Boolean and two counts into an EditModeState and hands it to the
 * EditToolbarStateObserver. l copies its three values into a new instance and runs s there, so no
 * two calls share the flag or the counts.
 */
package app.search;

import editmode.EditModeState;
import app.editmode.EditToolbarStateObserver;

/** Combines edit mode flag and item counts into an edit mode state for the observer. */
@fb.e_2(c = "com.dranovel.nomadmusix.ui.search.SearchViewModel$editModeViewModel$1$subscribeToViewState$4", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewStateSuspendLambda extends fb.i_2 implements nb.r_2 {
    public final EditToolbarStateObserver outer;
    public boolean flag;
    // first and second go into EditModeState in the order l received them, as its second and third
    // constructor arguments.
    public int first;
    public int second;

    public ViewStateSuspendLambda(EditToolbarStateObserver editToolbarStateObserver, db.d_2 continuation) {
        super(4, continuation);
        this.outer = editToolbarStateObserver;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean z = ((Boolean) obj).booleanValue();
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        db.d_2 continuation = (db.d_2) obj4;
        ViewStateSuspendLambda viewStateSuspendLambda = new ViewStateSuspendLambda(this.outer, continuation);
        viewStateSuspendLambda.flag = z;
        viewStateSuspendLambda.first = intValue;
        viewStateSuspendLambda.second = intValue2;
        return viewStateSuspendLambda.s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        // The state is built from the copied fields and passed to outer.invoke before s returns.
        EditModeState editModeState = new EditModeState(this.flag, this.first, this.second);
        this.outer.invoke(editModeState);
        return Za.s_2.a;
    }
}
