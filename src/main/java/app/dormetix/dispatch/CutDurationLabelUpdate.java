/*
 * Renders a cut length given in tenths of a second as minutes, seconds and a tenths digit, and
 * puts it into the activity's cut-duration text through the audio_cutter_duration string. p
 * receives each value, c builds a fresh instance holding it, and s does the formatting on that
 * instance. The activity reference is the only thing instances share.
 */
package app.dormetix.dispatch;

import app.ui.binding.ActivityDormeTixBinding;
import com.dranovel.nomadmusix.R;
import ui.theme.ImageLoaderUtils;
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity$setupCutDurationView$2", f = "DormeTixActivity.kt", l = {}, m = "invokeSuspend")
public final class CutDurationLabelUpdate extends fb.i_2 implements nb.p_2 {
    public long deciSec;
    public final DormeTixActivity activity;

    public CutDurationLabelUpdate(DormeTixActivity activity, db.d_2<? super CutDurationLabelUpdate> completion) {
        super(2, (db.d_2) completion);
        this.activity = activity;
    }

    @Override
    public final db.d_2 c(db.d_2 completion, Object value) {
        CutDurationLabelUpdate update = new CutDurationLabelUpdate(activity, completion);
        update.deciSec = ((Number) value).longValue();
        return update;
    }

    @Override
    public final Object p(Object value, Object completion) {
        long longValue = ((Number) value).longValue();
        return ((CutDurationLabelUpdate) c((db.d_2) completion, longValue)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(result);
        Object[] secondArgs = new Object[1];
        Object[] minuteArgs = new Object[1];
        long deciSec = this.deciSec;
        // Example: 754 tenths gives 75 whole seconds, which is 1 minute and 15 seconds, with
        // remainder 4, shown as 01:15.4; minutes are not wrapped at 60, so 36000 tenths shows as
        // 60:00.0.
        long wholeSeconds = deciSec / 10L;
        long minutes = wholeSeconds / 60L;
        long seconds = wholeSeconds % 60L;
        minuteArgs[0] = minutes;
        String minuteText = ImageLoaderUtils.formatLocale("%02d", minuteArgs);
        secondArgs[0] = seconds;
        String text = minuteText + ":" + ImageLoaderUtils.formatLocale("%02d", secondArgs) + "." + (deciSec - wholeSeconds * 10L);
        DormeTixActivity activity = this.activity;
        ActivityDormeTixBinding binding = activity.binding;
        // A null binding ends the method with an exception before any text is set.
        if (binding == null) {
            ob.k_2.i("binding");
            throw null;
        }
        String string = activity.getString(R.string.audio_cutter_duration, text);
        binding.cutDurationText.setText(string);
        return Za.s_2.a;
    }
}
