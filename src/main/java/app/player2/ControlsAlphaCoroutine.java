/*
 * Dims or restores the PlayerFragment's equalizer button according to each emitted Boolean. create
 * unboxes the value into a new instance, invoke runs it at once, and invokeSuspend completes
 * without suspending.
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
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.player.PlayerFragment$setupControlsButtons$4", f = "PlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class ControlsAlphaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerFragment fragment;
    public boolean enabled;

    public ControlsAlphaCoroutine(PlayerFragment playerFragment, Continuation<? super ControlsAlphaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = playerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets its own instance; enabled is fixed at creation and never changes
        // afterwards.
        ControlsAlphaCoroutine equalizerEnabledCoroutine = new ControlsAlphaCoroutine(this.fragment, continuation);
        equalizerEnabledCoroutine.enabled = ((Boolean) obj).booleanValue();
        return equalizerEnabledCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null Boolean would fail at the unboxing here, before any view is touched.
        return ((ControlsAlphaCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        PlayerScreenBinding requireBinding = PlayerFragment.requireBinding(this.fragment);
        // The button is fully opaque when the flag is true and at 40% opacity when it is false.
        // Only its alpha is changed here, not whether it responds to clicks.
        requireBinding.equalizerButton.setAlpha(z ? 1.0f : 0.4f);
        return Unit.INSTANCE;
    }
}
