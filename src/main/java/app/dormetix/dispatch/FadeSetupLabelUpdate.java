/*
 * Shows the fade-in and fade-out lengths on the activity's fade setup button and then refreshes
 * the fade views. j takes both second values and a continuation, builds a fresh instance holding
 * them, and runs s on it at once, so no instance is reused across calls.
 */
package app.dormetix.dispatch;

import app.ui.binding.ActivityDormeTixBinding;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity$setupFadeSetupButton$4", f = "DormeTixActivity.kt", l = {}, m = "invokeSuspend")
public final class FadeSetupLabelUpdate extends fb.i_2 implements nb.q_2 {
    public int fadeInSec;
    public int fadeOutSec;
    public final DormeTixActivity activity;

    public FadeSetupLabelUpdate(DormeTixActivity activity, db.d_2<? super FadeSetupLabelUpdate> completion) {
        super(3, (db.d_2) completion);
        this.activity = activity;
    }

    @Override
    public final Object j(Object fadeInValue, Object fadeOutValue, Object completion) {
        int fadeIn = ((Number) fadeInValue).intValue();
        int fadeOut = ((Number) fadeOutValue).intValue();
        db.d_2 continuation = (db.d_2) completion;
        FadeSetupLabelUpdate updateLabel = new FadeSetupLabelUpdate(activity, continuation);
        updateLabel.fadeInSec = fadeIn;
        updateLabel.fadeOutSec = fadeOut;
        return updateLabel.s(Za.s_2.a);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(result);
        int fadeInSec = this.fadeInSec;
        int fadeOutSec = this.fadeOutSec;
        DormeTixActivity activity = this.activity;
        ActivityDormeTixBinding binding = activity.binding;
        if (binding == null) {
            ob.k_2.i("binding");
            throw null;
        }
        String string;
        // The no-fade text appears only when both values are zero or negative; one positive value
        // is enough to show both, e.g. 0 and 3 give the plural text for 0, a slash, and the plural
        // text for 3.
        if (fadeInSec <= 0 && fadeOutSec <= 0) {
            string = activity.getString(R.string.audio_cutter_fade_none);
        } else {
            // The count both selects the plural form and fills the format argument.
            String fadeInText = activity.getResources().getQuantityString(R.plurals.fade_seconds, fadeInSec, new Integer(fadeInSec));
            ob.k_2.d(fadeInText, "getQuantityString(...)");
            String fadeOutText = activity.getResources().getQuantityString(R.plurals.fade_seconds, fadeOutSec, new Integer(fadeOutSec));
            ob.k_2.d(fadeOutText, "getQuantityString(...)");
            string = fadeInText + " / " + fadeOutText;
        }
        binding.fadeSetupButton.setText(string);
        // Runs after the label is set on every update, the no-fade case included.
        activity.updateFadeViews(null);
        return Za.s_2.a;
    }
}
