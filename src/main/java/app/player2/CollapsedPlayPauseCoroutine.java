/*
 * Mirrors the playing flag onto the PlayerFragment's playPauseButton. create unboxes each Boolean
 * emission into the playing field of a new instance, and invoke runs that instance immediately.
 * invokeSuspend returns Unit without suspending.
 */
package app.player2;

import com.dranovel.nomadmusix.ui.player.PlayerFragment;
import com.dranovel.nomadmusix.ui.widgets.PlayPauseImageView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.player.PlayerFragment$setupCollapsedControls$4", f = "PlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class CollapsedPlayPauseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerFragment fragment;
    // playing holds the emitted value for this single run; no instance is reused across emissions.
    public boolean playing;

    public CollapsedPlayPauseCoroutine(PlayerFragment playerFragment, Continuation<? super CollapsedPlayPauseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = playerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollapsedPlayPauseCoroutine pausedPlayingCoroutine = new CollapsedPlayPauseCoroutine(this.fragment, continuation);
        pausedPlayingCoroutine.playing = ((Boolean) obj).booleanValue();
        return pausedPlayingCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean is unboxed and reboxed before create, which unboxes it again; a null
        // emission would throw a NullPointerException here.
        return ((CollapsedPlayPauseCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.playing;
        PlayPauseImageView playPauseImageView = PlayerFragment.requireBinding(this.fragment).playPauseButton;
        // The second argument is false for every emission.
        playPauseImageView.setPlaying(z, false);
        return Unit.INSTANCE;
    }
}
