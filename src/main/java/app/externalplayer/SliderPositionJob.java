/*
 * Moves the external player slider to a new playback position. c and p unbox the emitted Number to
 * a long millisecond value and hand it to a fresh job bound to the same fragment. s converts that
 * value to seconds, passes it with the slider's current bounds to G0.m_2.a, and sets the result as
 * the slider value.
 */
package app.externalplayer;

import com.google.android.material.slider.Slider;
import com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment;

import app.ui.binding.ExternalPlayerBinding;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment$setupSlider$7", f = "ExternalPlayerDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SliderPositionJob extends fb.i_2 implements nb.p_2 {
    public long L$0;
    public final ExternalPlayerDialogFragment this$0;

    public SliderPositionJob(ExternalPlayerDialogFragment externalPlayerDialogFragment, db.d_2<? super SliderPositionJob> continuation) {
        super(2, (db.d_2) continuation);
        this.this$0 = externalPlayerDialogFragment;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        SliderPositionJob sliderPositionJob = new SliderPositionJob(this.this$0, continuation);
        sliderPositionJob.L$0 = ((Number) obj).longValue();
        return sliderPositionJob;
    }

    @Override
    public final Object p(Object obj, Object continuation) {
        long positionMillis = ((Number) obj).longValue();
        // positionMillis is boxed again here because c takes an Object, and c then unboxes it a
        // second time.
        return ((SliderPositionJob) c((db.d_2) continuation, positionMillis)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        long positionMillis = this.L$0;
        ExternalPlayerBinding externalPlayerBinding = this.this$0.binding;
        ob.k_2.b(externalPlayerBinding);
        Slider slider = externalPlayerBinding.slider;
        // The slider works in seconds, so 90500 ms becomes 90.5f; float division keeps the
        // fraction.
        float positionSeconds = positionMillis / 1000.0f;
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();
        slider.setValue(G0.m_2.a(positionSeconds, valueFrom, valueTo));
        return Za.s_2.a;
    }
}
