package s4;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

/**
 * ExoPlayer 2.14's SimpleExoPlayer built from the playback files' builder, with the short member
 * names they call: h setPlayWhenReady, s currentPosition, j isCurrentWindowSeekable, x seekTo,
 * E setPlaybackParameters, F setVolume, D setAudioAttributes, z audioSessionId, C removeListener,
 * G stop, B release, v the current media item, y the thread check, c playWhenReady (playing or
 * about to), b the inner player; A prepare, w seekTo(window, position), p the suppression reason,
 * V the playback state, g the player error. a_2 is SimpleExoPlayer's Builder (a the ExoPlayer
 * builder it wraps).
 *
 * ExoPlayer's own names (setPlayWhenReady, prepare, seekTo, release) go through the short ones, so
 * a subclass that overrides a short one (the crossfade player) sees every such call.
 */
public class J0_2 extends SimpleExoPlayer implements u_2, A0_2 {
    public final W_2 b;

    public J0_2(u_2.b_2 builder) {
        super(new SimpleExoPlayer.Builder(builder.context, builder.renderersFactory.factory)
                .setMediaSourceFactory(builder.mediaSourceFactory.factory)
                .setLooper(builder.i));
        this.b = new W_2(this);
    }

    /** SimpleExoPlayer.Builder(context, renderersFactory, extractorsFactory) and setLooper. */
    public static class a_2 {
        public final u_2.b_2 a;

        public a_2(Context context, RenderersFactory renderersFactory, ExtractorsFactory extractorsFactory) {
            this.a = new u_2.b_2(context, new v_2(renderersFactory),
                    new w_2(new DefaultMediaSourceFactory(context, extractorsFactory)));
        }

        public a_2 setLooper(Looper looper) {
            a.i = looper;
            return this;
        }
    }

    public void h(boolean playWhenReady) {
        super.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        h(playWhenReady);
    }

    public void A() {
        super.prepare();
    }

    @Override
    public void prepare() {
        A();
    }

    public void w(int windowIndex, long positionMs) {
        super.seekTo(windowIndex, positionMs);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        w(windowIndex, positionMs);
    }

    /** Stops and drops the media items, leaving the player ready for a new item. */
    public void reset() {
        h(false);
        stop(true);
    }

    @Override
    public int p() {
        return getPlaybackSuppressionReason();
    }

    @Override
    public int V() {
        return getPlaybackState();
    }

    @Override
    public ExoPlaybackException g() {
        return getPlayerError();
    }

    @Override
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
        super.release();
    }

    @Override
    public void release() {
        B();
    }

    public f0_2 v() {
        return f0_2.of(getCurrentMediaItem());
    }

    public void y() {
    }
}
