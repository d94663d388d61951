/*
 * Renders the position label as current time over total time. The lambda takes two arguments,
 * position and duration in milliseconds. invoke unboxes both, fills them into a fresh instance
 * with the given continuation, and runs invokeSuspend immediately. Each value goes through
 * TimeFormatter.formatDuration, and the results are joined with a slash.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import base.Lazy2;
import base.ResultHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import databinding.AudioCutterResultBinding;
import app.util2.TimeFormatter;
import kotlin.jvm.functions.Function3;
import app.collections2.Intrinsics;
import text.StringUtils;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.dormetix.result.DormeTixResultActivity$setupPlayerControl$6", f = "DormeTixResultActivity.kt", l = {}, m = "invokeSuspend")
public final class PositionLabelCoroutine extends SuspendLambda implements Function3 {
    public long positionMs;
    public long durationMs;
    public final DormeTixResultActivity activity;

    public PositionLabelCoroutine(DormeTixResultActivity dormeTixResultActivity, Continuation<? super PositionLabelCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.activity = dormeTixResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both arguments must be Numbers. Any other type fails at the cast, and null throws on
        // unboxing.
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        Continuation continuation = (Continuation) obj3;
        // There is no create step here. The values are set directly on a new instance, so this
        // instance's fields are left as they were.
        PositionLabelCoroutine positionLabelCoroutine = new PositionLabelCoroutine(this.activity, continuation);
        positionLabelCoroutine.positionMs = longValue;
        positionLabelCoroutine.durationMs = longValue2;
        return positionLabelCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHolder.throwOnFailure(obj);
        long j = this.positionMs;
        long j2 = this.durationMs;
        AudioCutterResultBinding binding = this.activity.binding;
        if (binding != null) {
            Lazy2 lazyDelegate = TimeFormatter.lazyDelegate;
            // Both values are formatted the same way. Position 65000 with duration 180000 gives
            // formatDuration(65000) + "/" + formatDuration(180000).
            String label = StringUtils.concat(TimeFormatter.formatDuration(j), "/", TimeFormatter.formatDuration(j2));
            binding.positionLabel.setText(label);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
