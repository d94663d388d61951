/*
 * Continuation object for a suspending MusicPlayerImpl call with two suspension points; queue,
 * queueIndex, startPlaying and positionMs carry values across suspensions, and resuming re-enters
 * openQueueItem with this object.
 */
package app.player;

import app.queue.PlayingQueue;

@fb.e_2(
        c = "com.dranovel.nomadmusix.player.MusicPlayerImpl",
        f = "MusicPlayerImpl.kt",
        l = {313, 318},
        m = "doOpenWithQueue$app_26_2_3_prodRelease"
)
public final class DoOpenWithQueueContinuation extends fb.c_2 {
    public PlayingQueue queue;
    public boolean startPlaying;
    public int queueIndex;
    public long positionMs;
    public Object result;
    public int label;
    public MusicPlayerImpl player;
    public final MusicPlayerImpl impl;

    public DoOpenWithQueueContinuation(MusicPlayerImpl impl, fb.c_2 continuation) {
        super(continuation);
        this.impl = impl;
    }

    @Override
    public final Object s(Object result) throws Exception {
        this.result = result;
        label |= 0x80000000;
        return impl.openQueueItem(null, 0, false, 0L, this);
    }
}
