/*
 * Shows the playback position and the duration as text labels for the external player slider. j
 * unboxes its two Number arguments into longs, stores the position in L$0 and the duration in L$1
 * on a new job tied to the same fragment, and runs s. s formats each value with
 * Formatters.formatDuration and writes the results to positionView and durationView.
 */
package app.externalplayer;

import com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment;

import app.ui.binding.ExternalPlayerBinding;
import formatting.Formatters;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment$setupSlider$5", f = "ExternalPlayerDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SliderLabelsJob extends fb.i_2 implements nb.q_2 {
    public long L$0;
    public long L$1;
    public final ExternalPlayerDialogFragment this$0;

    public SliderLabelsJob(ExternalPlayerDialogFragment externalPlayerDialogFragment, db.d_2<? super SliderLabelsJob> continuation) {
        super(3, (db.d_2) continuation);
        this.this$0 = externalPlayerDialogFragment;
    }

    @Override
    public final Object j(Object first, Object second, Object completion) {
        // Arguments arrive as Number, so any boxed numeric type is accepted and truncated to long;
        // a null argument throws a NullPointerException on unboxing.
        long positionMillis = ((Number) first).longValue();
        long durationMillis = ((Number) second).longValue();
        db.d_2 continuation = (db.d_2) completion;
        SliderLabelsJob sliderLabelsJob = new SliderLabelsJob(this.this$0, continuation);
        sliderLabelsJob.L$0 = positionMillis;
        sliderLabelsJob.L$1 = durationMillis;
        return sliderLabelsJob.s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        long positionMillis = this.L$0;
        long durationMillis = this.L$1;
        ExternalPlayerBinding externalPlayerBinding = this.this$0.binding;
        ob.k_2.b(externalPlayerBinding);
        Za.o_2 formatter = Formatters.lazyFormatter;
        // Both values are formatted in milliseconds as received; unlike the slider jobs, nothing
        // here converts them to seconds.
        String positionText = Formatters.formatDuration(positionMillis);
        externalPlayerBinding.positionView.setText(positionText);
        ExternalPlayerBinding externalPlayerBinding2 = this.this$0.binding;
        ob.k_2.b(externalPlayerBinding2);
        String durationText = Formatters.formatDuration(durationMillis);
        externalPlayerBinding2.durationView.setText(durationText);
        return Za.s_2.a;
    }
}
