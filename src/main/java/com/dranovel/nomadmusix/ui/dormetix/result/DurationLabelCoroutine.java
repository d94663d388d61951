/*
 * Resizes the time slider whenever a new player duration arrives. invoke unboxes the duration,
 * builds a fresh instance holding it through create, and runs invokeSuspend straight away. The
 * slider range is set from zero to the duration in seconds. The current value is then pulled back
 * inside that range. binding must already be set on the activity.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import base.ResultHolder;
import kotlin.Unit;
import com.google.android.material.slider.Slider;
import kotlin.coroutines.Continuation;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import databinding.AudioCutterResultBinding;
import kotlin.jvm.functions.Function2;
import app.collections2.Intrinsics;
import numbers.RangeUtils;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.dormetix.result.DormeTixResultActivity$setupPlayerControl$10", f = "DormeTixResultActivity.kt", l = {}, m = "invokeSuspend")
public final class DurationLabelCoroutine extends SuspendLambda implements Function2 {
    public long durationMs;
    public final DormeTixResultActivity activity;

    public DurationLabelCoroutine(DormeTixResultActivity dormeTixResultActivity, Continuation<? super DurationLabelCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = dormeTixResultActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DurationLabelCoroutine durationLabelCoroutine = new DurationLabelCoroutine(this.activity, continuation);
        // Accepts any Number and unboxes it to long. A null argument throws here.
        durationLabelCoroutine.durationMs = ((Number) obj).longValue();
        return durationLabelCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        return ((DurationLabelCoroutine) create((Continuation) obj2, Long.valueOf(longValue))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHolder.throwOnFailure(obj);
        long longValue = this.durationMs;
        AudioCutterResultBinding binding = this.activity.binding;
        if (binding != null) {
            Slider slider = binding.timeSlider;
            // valueFrom is set first. With a duration of 0 ms, or a negative one, the range ends
            // up 0 to 1.
            slider.setValueFrom(0.0f);
            // The range is in seconds and never shorter than one second.
            slider.setValueTo(Math.max(((float) longValue) / 1000.0f, 1.0f));
            // Clamping after resizing keeps the value inside the new range, which the Material
            // Slider requires. Example: if the slider showed 90 and the new duration is 60000 ms,
            // valueTo becomes 60 and the value becomes 60.
            slider.setValue(RangeUtils.clamp(slider.getValue(), slider.getValueFrom(), slider.getValueTo()));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
