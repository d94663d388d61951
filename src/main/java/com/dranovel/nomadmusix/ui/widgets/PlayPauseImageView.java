package com.dranovel.nomadmusix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dranovel.nomadmusix.R;

/** The play/pause button's image: the pause icon while playing, the play icon otherwise. */
public class PlayPauseImageView extends AppCompatImageView {
    private Boolean playing;

    public PlayPauseImageView(Context context) {
        this(context, null);
    }

    public PlayPauseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPlaying(false, false);
    }

    /** Shows the icon for playing; animate cross-fades to it. */
    public void setPlaying(boolean playing, boolean animate) {
        if (this.playing != null && this.playing == playing) {
            return;
        }
        this.playing = playing;
        setImageResource(playing ? R.drawable.ic_player_pause : R.drawable.ic_player_play);
        setContentDescription(getResources().getString(playing ? R.string.player_pause : R.string.player_play));
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(FadeView.FADE_DURATION_MS).start();
        }
    }
}
