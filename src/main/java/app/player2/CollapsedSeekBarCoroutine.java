/*
 * Converts the playback position and track duration into the 0..300 scale of the PlayerFragment's
 * progress bar and applies the result. invoke takes the position in milliseconds first and the
 * duration in seconds second, then runs a fresh instance straight through.
 */
package app.player2;

import app.ui.binding.PlayerScreenBinding;
import com.dranovel.nomadmusix.ui.player.PlayerFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.player.PlayerFragment$setupCollapsedControls$7", f = "PlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class CollapsedSeekBarCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final PlayerFragment fragment;
    public int durationSec;
    public long positionMillis;

    public CollapsedSeekBarCoroutine(PlayerFragment playerFragment, Continuation<? super CollapsedSeekBarCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.fragment = playerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long longValue = ((Number) obj).longValue();
        int intValue = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        CollapsedSeekBarCoroutine seekBarCoroutine = new CollapsedSeekBarCoroutine(this.fragment, continuation);
        seekBarCoroutine.positionMillis = longValue;
        seekBarCoroutine.durationSec = intValue;
        return seekBarCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long j = this.positionMillis;
        boolean z = true;
        // The duration is raised to at least 1 second, so a zero or negative duration never
        // divides by zero.
        float max = Math.max(this.durationSec, 1);
        PlayerFragment playerFragment = this.fragment;
        // The current progress is read first so the new value can be compared against it.
        int progress = PlayerFragment.requireBinding(playerFragment).progressBar.getProgress();
        // The progress bar spans 0..300
        int i = G0.m_2.b((int) (((j / 1000.0f) / max) * 300.0f), 0, 300);
        // The second argument to setProgress is true only for a forward move while the bar is
        // visible (visibility 0 is View.VISIBLE). Backward moves, equal values and a hidden bar
        // all get false.
        if (i > progress) {
            PlayerScreenBinding playerScreenBinding = (PlayerScreenBinding) playerFragment.binding;
            Intrinsics.checkNotNull(playerScreenBinding);
            if (playerScreenBinding.progressBar.getVisibility() != 0) {
                z = false;
            }
        } else {
            z = false;
        }
        PlayerScreenBinding playerScreenBinding2 = (PlayerScreenBinding) playerFragment.binding;
        Intrinsics.checkNotNull(playerScreenBinding2);
        playerScreenBinding2.progressBar.setProgress(i, z);
        return Unit.INSTANCE;
    }
}
