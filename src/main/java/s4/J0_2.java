package s4;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * ExoPlayer 2.14's SimpleExoPlayer built from the playback files' builder, with the short member
 * names they call: h setPlayWhenReady, s currentPosition, j isCurrentWindowSeekable, x seekTo,
 * E setPlaybackParameters, F setVolume, D setAudioAttributes, z audioSessionId, C removeListener,
 * G stop, B release, v the current media item, y the thread check, c playWhenReady (playing or
 * about to), b the inner player.
 */
public class J0_2 extends SimpleExoPlayer {
    public final W_2 b;

    public J0_2(u_2.b_2 builder) {
        super(new SimpleExoPlayer.Builder(builder.context, builder.renderersFactory.factory)
                .setMediaSourceFactory(builder.mediaSourceFactory.factory)
                .setLooper(builder.i));
        this.b = new W_2(this);
    }

    public void h(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public boolean c() {
        return getPlayWhenReady();
    }

    public long s() {
        return getCurrentPosition();
    }

    public boolean j() {
        return isCurrentWindowSeekable();
    }

    public void x(long positionMs) {
        seekTo(positionMs);
    }

    public void E(z0_2 parameters) {
        setPlaybackParameters(parameters.toParameters());
    }

    public void F(float volume) {
        setVolume(volume);
    }

    public void D(com.google.android.exoplayer2.audio.a_2 audioAttributes, boolean handleAudioFocus) {
        setAudioAttributes(audioAttributes.attributes, handleAudioFocus);
    }

    public int z() {
        return getAudioSessionId();
    }

    public void C(Player.Listener listener) {
        removeListener(listener);
    }

    public void G() {
        stop();
    }

    public void B() {
        release();
    }

    public f0_2 v() {
        return f0_2.of(getCurrentMediaItem());
    }

    public void y() {
    }
}
