/*
 * Applies a keep-screen-on flag to the activity's content view. p unboxes the Boolean, c stores it
 * on a fresh instance, and s applies it.
 */
package app.dormetix.dispatch;

import app.ui.binding.ActivityDormeTixBinding;
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity$setupScreenAwake$2", f = "DormeTixActivity.kt", l = {}, m = "invokeSuspend")
public final class ScreenAwakeUpdate extends fb.i_2 implements nb.p_2 {
    public boolean keepScreenOn;
    public final DormeTixActivity activity;

    public ScreenAwakeUpdate(DormeTixActivity activity, db.d_2<? super ScreenAwakeUpdate> completion) {
        super(2, (db.d_2) completion);
        this.activity = activity;
    }

    @Override
    public final db.d_2 c(db.d_2 completion, Object value) {
        ScreenAwakeUpdate update = new ScreenAwakeUpdate(activity, completion);
        update.keepScreenOn = (Boolean) value;
        return update;
    }

    @Override
    public final Object p(Object value, Object completion) {
        Boolean keepScreenOn = (Boolean) value;
        // Unboxing here makes a null value fail with a NullPointerException before any instance is
        // built.
        keepScreenOn.booleanValue();
        return ((ScreenAwakeUpdate) c((db.d_2) completion, keepScreenOn)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(result);
        boolean keepScreenOn = this.keepScreenOn;
        ActivityDormeTixBinding binding = this.activity.binding;
        // With no binding, the method throws instead of applying the flag.
        if (binding == null) {
            ob.k_2.i("binding");
            throw null;
        }
        // setKeepScreenOn keeps the display on only while this view is shown in a window, so the
        // effect ends when the view is removed, with no further code.
        binding.contentView.setKeepScreenOn(keepScreenOn);
        return Za.s_2.a;
    }
}
