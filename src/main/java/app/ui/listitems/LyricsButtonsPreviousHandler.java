package app.ui.listitems;

import android.view.View;

import com.dranovel.nomadmusix.ui.player.PlayerLyricsFragment;

import analytics.Screens;

/**
 * The lyrics buttons' first listener: kind 1, on the player's lyrics panel, searches the web for
 * the playing track's lyrics.
 */
public final class LyricsButtonsPreviousHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LyricsButtonsPreviousHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Screens.PlayerLyrics.INSTANCE.event("webSearch").send();
        ((PlayerLyricsFragment) target).openWebSearch();
    }
}
