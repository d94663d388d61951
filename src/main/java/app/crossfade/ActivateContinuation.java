package app.crossfade;

import com.dranovel.nomadmusix.musicplayer.PlayerDevice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.dranovel.nomadmusix.player.device.local.CrossfadeLocalDevice",
        f = "CrossfadeLocalDevice.kt",
        l = {166},
        m = "activate"
)
public final class ActivateContinuation extends ContinuationImpl {
    // Holds activate's locals across suspension, and label tracks the resume point.
    public CrossfadeLocalPlayer player;

    public PlayerDevice device;

    public Object result;

    public int label;

    public final CrossfadeLocalPlayer outer;

    public ActivateContinuation(CrossfadeLocalPlayer outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells activate it is resuming with this continuation, so it reads its state
        // from here.
        this.label |= Integer.MIN_VALUE;
        return this.outer.activate(0L, null, this);
    }
}
