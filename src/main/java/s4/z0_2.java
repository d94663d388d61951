package s4;

import com.google.android.exoplayer2.PlaybackParameters;

/** ExoPlayer's PlaybackParameters as the playback files build them: a is the speed. */
public final class z0_2 {
    public final float a;

    public z0_2(float speed) {
        this.a = speed;
    }

    public PlaybackParameters toParameters() {
        return new PlaybackParameters(a);
    }
}
