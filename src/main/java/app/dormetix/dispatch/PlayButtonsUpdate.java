/*
 * Switches the activity's play button between play and pause whenever the playing flag arrives. p
 * unboxes the Boolean, c stores it on a fresh instance, and s picks the matching icon and content
 * description from it.
 */
package app.dormetix.dispatch;

import androidx.appcompat.widget.AppCompatImageButton;

import app.themed.view.ViewUtils;
import app.ui.binding.ActivityDormeTixBinding;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity$setupPlayButtons$5", f = "DormeTixActivity.kt", l = {}, m = "invokeSuspend")
public final class PlayButtonsUpdate extends fb.i_2 implements nb.p_2 {
    public boolean playing;
    public final DormeTixActivity activity;

    public PlayButtonsUpdate(DormeTixActivity activity, db.d_2<? super PlayButtonsUpdate> completion) {
        super(2, (db.d_2) completion);
        this.activity = activity;
    }

    @Override
    public final db.d_2 c(db.d_2 completion, Object value) {
        PlayButtonsUpdate update = new PlayButtonsUpdate(activity, completion);
        update.playing = (Boolean) value;
        return update;
    }

    @Override
    public final Object p(Object value, Object completion) {
        Boolean playing = (Boolean) value;
        // A null value fails here with a NullPointerException on unboxing.
        playing.booleanValue();
        return ((PlayButtonsUpdate) c((db.d_2) completion, playing)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(result);
        boolean playing = this.playing;
        // Both resources follow the same flag: true gives ic_pause with the pause description, and
        // false gives ic_play with the play description.
        int iconRes = playing ? R.drawable.ic_pause : R.drawable.ic_play;
        int descRes = playing ? R.string.audio_cutter_pause : R.string.audio_cutter_play;
        DormeTixActivity activity = this.activity;
        ActivityDormeTixBinding binding = activity.binding;
        if (binding == null) {
            ob.k_2.i("binding");
            throw null;
        }
        binding.playButton.setImageResource(iconRes);
        // The binding is read and checked again before the second use; a null at that point stops
        // before the description is set, after the icon has already changed.
        binding = activity.binding;
        if (binding == null) {
            ob.k_2.i("binding");
            throw null;
        }
        AppCompatImageButton playButton = binding.playButton;
        ob.k_2.d(playButton, "playButton");
        ViewUtils.setDescription(playButton, descRes);
        return Za.s_2.a;
    }
}
