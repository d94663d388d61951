/*
 * Continuation object for a suspending MusicPlayerImpl open call: the item and startPlaying fields
 * hold values across a suspension, and resuming re-enters prepareItem with this object.
 */
package app.player;

import app.queue.QueueEntry;

@fb.e_2(
        c = "com.dranovel.nomadmusix.player.MusicPlayerImpl",
        f = "MusicPlayerImpl.kt",
        l = {339},
        m = "doOpen$app_26_2_3_prodRelease"
)
public final class DoOpenContinuation extends fb.c_2 {
    public QueueEntry item;
    public boolean startPlaying;
    public Object result;
    public int label;
    public MusicPlayerImpl player;
    public final MusicPlayerImpl impl;

    public DoOpenContinuation(MusicPlayerImpl impl, fb.c_2 continuation) {
        super(continuation);
        this.impl = impl;
    }

    @Override
    public final Object s(Object result) throws Exception {
        this.result = result;
        label |= 0x80000000;
        return impl.prepareItem(null, false, 0L, this);
    }
}
