/*
 * Resizes the external player slider when the track duration changes. c and p unbox the emitted
 * duration to long milliseconds for a fresh job bound to the same fragment. s makes the range
 * start at zero and end at the duration in seconds. It then sets the value again from G0.m_2.a,
 * applied to the current value and the new bounds.
 */
package app.externalplayer;

import com.google.android.material.slider.Slider;
import com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment;

import app.ui.binding.ExternalPlayerBinding;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment$setupSlider$9", f = "ExternalPlayerDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SliderRangeJob extends fb.i_2 implements nb.p_2 {
    public long L$0;
    public final ExternalPlayerDialogFragment this$0;

    public SliderRangeJob(ExternalPlayerDialogFragment externalPlayerDialogFragment, db.d_2<? super SliderRangeJob> continuation) {
        super(2, (db.d_2) continuation);
        this.this$0 = externalPlayerDialogFragment;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        SliderRangeJob sliderRangeJob = new SliderRangeJob(this.this$0, continuation);
        sliderRangeJob.L$0 = ((Number) obj).longValue();
        return sliderRangeJob;
    }

    @Override
    public final Object p(Object obj, Object continuation) {
        long durationMillis = ((Number) obj).longValue();
        return ((SliderRangeJob) c((db.d_2) continuation, durationMillis)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        long durationMillis = this.L$0;
        ExternalPlayerBinding externalPlayerBinding = this.this$0.binding;
        ob.k_2.b(externalPlayerBinding);
        Slider slider = externalPlayerBinding.slider;
        slider.setValueFrom(0.0f);
        // keep the range non-empty even when the duration is zero
        slider.setValueTo(Math.max(durationMillis / 1000.0f, 0.05f));
        // This runs after both bounds are set, so the current value is reread and passed with the
        // updated range; e.g. 180000 ms gives valueTo 180.0, and a negative duration also gives
        // 0.05.
        slider.setValue(G0.m_2.a(slider.getValue(), slider.getValueFrom(), slider.getValueTo()));
        return Za.s_2.a;
    }
}
