package s4;

/** ExoPlayer's MediaMetadata as the playback files pass it; B is the empty one. */
public final class g0_2 {
    public static final g0_2 B = new g0_2();
}
