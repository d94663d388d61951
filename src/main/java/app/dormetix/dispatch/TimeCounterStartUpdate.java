/*
 * Pushes a time in tenths of a second to the activity's start time counter each time a new value
 * arrives. p converts the incoming Number to a long, c stores it on a fresh instance, and s hands
 * it to startTimeCounter.setTimeDeciSec.
 */
package app.dormetix.dispatch;

import app.ui.binding.ActivityDormeTixBinding;
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity$setupTimeCounterView$4", f = "DormeTixActivity.kt", l = {}, m = "invokeSuspend")
public final class TimeCounterStartUpdate extends fb.i_2 implements nb.p_2 {
    public long timeDeciSec;
    public final DormeTixActivity activity;

    public TimeCounterStartUpdate(DormeTixActivity activity, db.d_2<? super TimeCounterStartUpdate> completion) {
        super(2, (db.d_2) completion);
        this.activity = activity;
    }

    @Override
    public final db.d_2 c(db.d_2 completion, Object value) {
        TimeCounterStartUpdate update = new TimeCounterStartUpdate(activity, completion);
        // Any Number subtype is accepted, and longValue truncates a fractional value, e.g. 12.7
        // becomes 12.
        update.timeDeciSec = ((Number) value).longValue();
        return update;
    }

    @Override
    public final Object p(Object value, Object completion) {
        long longValue = ((Number) value).longValue();
        return ((TimeCounterStartUpdate) c((db.d_2) completion, longValue)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(result);
        long timeDeciSec = this.timeDeciSec;
        ActivityDormeTixBinding binding = this.activity.binding;
        // A null binding ends the method with an exception, and the counter keeps its old value.
        if (binding == null) {
            ob.k_2.i("binding");
            throw null;
        }
        binding.startTimeCounter.setTimeDeciSec(timeDeciSec);
        return Za.s_2.a;
    }
}
