/*
 * Continuation for a PlaylistProducerCollector. s stores the value it is given, ORs the top bit
 * into label, and re-enters sendPlaylists with itself.
 */
package app.playlist.usecases;

@fb.e_2(c = "com.dranovel.nomadmusix.playlist.usecases.PlaylistFlowBuilderUseCase$invoke$1$2", f = "PlaylistFlowBuilderUseCase.kt", l = {32, 32}, m = "emit")
public final class PlaylistFlowEmitContinuation extends fb.c_2 {
    public Ab.w_2 scope;
    public Object result;
    public int label;

    public final PlaylistProducerCollector<Object> collector;

    public PlaylistFlowEmitContinuation(PlaylistProducerCollector<Object> playlistProducerCollector, db.d_2<? super PlaylistFlowEmitContinuation> continuation) {
        super((db.d_2) continuation);
        this.collector = playlistProducerCollector;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The collector receives this object, so it sees the result and label set just above.
        return this.collector.sendPlaylists(this);
    }
}
