/*
 * Moves the time slider to follow the playback position. invoke unboxes the position in
 * milliseconds, builds a fresh instance through create, and runs invokeSuspend immediately. The
 * position is converted to seconds and clamped into the slider's current range before being set. A
 * position past the range therefore pins the slider to its end.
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

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.dormetix.result.DormeTixResultActivity$setupPlayerControl$8", f = "DormeTixResultActivity.kt", l = {}, m = "invokeSuspend")
public final class SliderPositionCoroutine extends SuspendLambda implements Function2 {
    public long positionMs;
    public final DormeTixResultActivity activity;

    public SliderPositionCoroutine(DormeTixResultActivity dormeTixResultActivity, Continuation<? super SliderPositionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = dormeTixResultActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SliderPositionCoroutine sliderPositionCoroutine = new SliderPositionCoroutine(this.activity, continuation);
        // Any Number is accepted and unboxed to long. A null argument throws here.
        sliderPositionCoroutine.positionMs = ((Number) obj).longValue();
        return sliderPositionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        return ((SliderPositionCoroutine) create((Continuation) obj2, Long.valueOf(longValue))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHolder.throwOnFailure(obj);
        long longValue = this.positionMs;
        AudioCutterResultBinding binding = this.activity.binding;
        if (binding != null) {
            Slider slider = binding.timeSlider;
            // Example: 75500 ms becomes 75.5. With a range of 0 to 60, the value is clamped to 60.
            slider.setValue(RangeUtils.clamp(((float) longValue) / 1000.0f, slider.getValueFrom(), slider.getValueTo()));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
