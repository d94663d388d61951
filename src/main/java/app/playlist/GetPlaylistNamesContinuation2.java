/*
 * Continuation object for getPlaylistNames on PlaylistRepositoryImpl: it keeps the resumed value
 * and a state word, and when resumed it calls getPlaylistNames again, passing itself.
 */
package app.playlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fb.DebugMetadata;

@DebugMetadata(c = "com.dranovel.nomadmusix.playlist.PlaylistRepositoryImpl", f = "PlaylistRepositoryImpl.kt", l = {86}, m = "getPlaylistNames")
public final class GetPlaylistNamesContinuation2 extends ContinuationImpl {
    public Object result;
    public int resultState;
    public PlaylistRepositoryImpl repository;
    public final PlaylistRepositoryImpl outerRepository;

    public GetPlaylistNamesContinuation2(PlaylistRepositoryImpl playlistRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.outerRepository = playlistRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps every other bit, so a state
        // of 1 becomes 0x80000001.
        this.resultState |= Integer.MIN_VALUE;
        return this.outerRepository.getPlaylistNames(this);
    }
}
