/*
 * Kotlin-style continuation object for a suspending MusicPlayerImpl call: its public fields carry
 * values across a suspension, and resuming through s re-enters impl.switchToPending with this same
 * object.
 */
package app.player;

@fb.e_2(
        c = "com.dranovel.nomadmusix.player.MusicPlayerImpl",
        f = "MusicPlayerImpl.kt",
        l = {625},
        m = "activateTargetDevice"
)
public final class ActivateTargetDeviceContinuation extends fb.c_2 {
    public MusicPlayer<?> device;
    public Object result;
    public int label;
    public MusicPlayerImpl player;
    public final MusicPlayerImpl impl;

    public ActivateTargetDeviceContinuation(MusicPlayerImpl impl, fb.c_2 continuation) {
        super(continuation);
        this.impl = impl;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return impl.switchToPending(this);
    }
}
