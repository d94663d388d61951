/*
 * Swaps the play button's image whenever the playing flag changes. invoke builds a fresh instance
 * holding the flag through create and runs invokeSuspend at once. The drawable chosen depends only
 * on that flag. binding must already be set on the activity, or an uninitialized-property
 * exception is thrown.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import base.ResultHolder;
import kotlin.Unit;
import com.dranovel.nomadmusix.R;
import kotlin.coroutines.Continuation;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import databinding.AudioCutterResultBinding;
import kotlin.jvm.functions.Function2;
import app.collections2.Intrinsics;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.dormetix.result.DormeTixResultActivity$setupPlayerControl$3", f = "DormeTixResultActivity.kt", l = {}, m = "invokeSuspend")
public final class PlayButtonIconCoroutine extends SuspendLambda implements Function2 {
    public boolean playing;
    public final DormeTixResultActivity activity;

    public PlayButtonIconCoroutine(DormeTixResultActivity dormeTixResultActivity, Continuation<? super PlayButtonIconCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = dormeTixResultActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PlayButtonIconCoroutine playButtonIconCoroutine = new PlayButtonIconCoroutine(this.activity, continuation);
        // Auto-unboxes the Boolean argument, so a null value throws here.
        playButtonIconCoroutine.playing = (Boolean) obj;
        return playButtonIconCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((PlayButtonIconCoroutine) create((Continuation) obj2, bool)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHolder.throwOnFailure(obj);
        // true selects the pause-to-play animated drawable and false selects the play-to-pause
        // one. The button shows whichever matches the flag it was last given.
        int i = this.playing ? R.drawable.animated_ic_pause_to_play_24dp : R.drawable.animated_ic_play_to_pause_24dp;
        AudioCutterResultBinding binding = this.activity.binding;
        if (binding != null) {
            binding.playButton.setImageResource(i);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
