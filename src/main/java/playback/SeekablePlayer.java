package playback;

/** A player that can be moved to a position (in milliseconds), as the cutter's result screen uses it. */
public interface SeekablePlayer {
    void seekTo(long positionMs);
}
