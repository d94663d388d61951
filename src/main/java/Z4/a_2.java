package Z4;

/** ExoPlayer's Assertions under the short name the playback files use: d is checkState. */
public final class a_2 {
    private a_2() {
    }

    public static void d(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkState(expression);
    }
}
