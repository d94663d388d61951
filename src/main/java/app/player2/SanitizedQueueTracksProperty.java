/*
 * Returns the sanitizedQueueTracks list of a PlayerState as stored, with no copy made here. Its
 * one static instance supplies the owner class, name and getter signature.
 */
package app.player2;

public final class SanitizedQueueTracksProperty extends ob.r_2 {
    public static final SanitizedQueueTracksProperty SANITIZED_QUEUE_TRACKS = new SanitizedQueueTracksProperty(PlayerState.class, "sanitizedQueueTracks", "getSanitizedQueueTracks()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((PlayerState) obj).sanitizedQueueTracks;
    }

    public SanitizedQueueTracksProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
