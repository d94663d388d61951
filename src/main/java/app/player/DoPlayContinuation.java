/*
 * Continuation object for MusicPlayerImpl.doPlay, which takes nothing but the continuation, so
 * only result, label and player are kept; resuming calls doPlay again with this object.
 */
package app.player;

@fb.e_2(
        c = "com.dranovel.nomadmusix.player.MusicPlayerImpl",
        f = "MusicPlayerImpl.kt",
        l = {391},
        m = "doPlay$app_26_2_3_prodRelease"
)
public final class DoPlayContinuation extends fb.c_2 {
    public Object result;
    public int label;
    public MusicPlayerImpl player;
    public final MusicPlayerImpl impl;

    public DoPlayContinuation(MusicPlayerImpl impl, fb.c_2 continuation) {
        super(continuation);
        this.impl = impl;
    }

    @Override
    public final Object s(Object result) throws Exception {
        this.result = result;
        label |= 0x80000000;
        return impl.doPlay(this);
    }
}
