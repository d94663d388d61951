package playback;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** ExoPlayer 2.14's SimpleExoPlayer with its default parts, under the name the cutter's screens hold it by. */
public class AudioPlayer extends SimpleExoPlayer implements SeekablePlayer {
    /** The inner part: thread check and media source replacement. */
    public final PlayerCore core;

    public AudioPlayer(Context context) {
        super(new SimpleExoPlayer.Builder(context));
        core = new PlayerCore(this);
    }
}
