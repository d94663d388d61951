/*
 * Receives each new playback speed and moves the dialog's slider to it, unless the shared drag
 * flag says the user is dragging. create makes a fresh copy per value and stores the speed in the
 * speed field, and invokeSuspend then checks the flag and updates the bound slider. Nothing in it
 * suspends, so each run finishes at once with Unit.
 */
package app.playermenu;

import com.dranovel.nomadmusix.ui.playermenudialog.PlaybackSpeedDialogFragment;

import app.ui.binding.PlaybackSpeedDialogBinding;

import coroutines.SuspendBlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
        f = "PlaybackSpeedDialogFragment.kt",
        l = {},
        m = "invokeSuspend",
        c =
        "com.dranovel.nomadmusix.ui.playermenudialog.PlaybackSpeedDialogFragment$setupSliderAndButtons$6"
)
public final class SliderSpeedCollector extends SuspendBlock
        implements Function2 {

    public SliderSpeedCollector(Ref.BooleanRef dragState,
                                PlaybackSpeedDialogFragment
                                        fragment,
                                Continuation<? super SliderSpeedCollector> completion) {
        super(2, completion);
        this.dragState = dragState;
        this.fragment = fragment;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resumption result before any UI work is done.
        ResultKt.throwOnFailure(result);
        float it = this.speed;
        // Only follow the player while the user isn't dragging the slider
        if (!this.dragState.element) {
            PlaybackSpeedDialogBinding binding = fragment.binding;
            // A null binding throws NullPointerException here instead of touching the slider.
            Intrinsics.checkNotNull(binding);
            binding.slider.setValue(it);
        }

        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // A new instance per value keeps speed separate between runs, while the drag flag and
        // fragment are shared by reference.
        SliderSpeedCollector collector = new SliderSpeedCollector(this.dragState, this.fragment,
                completion);
        collector.speed = ((Number) value).floatValue();
        return collector;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        float floatValue = ((Number) p1).floatValue();
        // Example: emitting 1.5 creates a collector with speed 1.5 and runs it at once, setting
        // the slider to 1.5 unless a drag is in progress.
        return ((SliderSpeedCollector) this.create((Continuation) p2, floatValue)).invokeSuspend(Unit.INSTANCE);
    }

    public float speed;
    public final Ref.BooleanRef dragState;
    public final PlaybackSpeedDialogFragment fragment;
}
