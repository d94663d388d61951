/*
 * Runs one of two unrelated deferred actions by kind. Kind 0 returns the number of genres in a
 * GenreViewState, and any other kind builds the lyrics screen's Epoxy controller.
 */
package app.genre.ui;

import com.dranovel.nomadmusix.ui.player.PlayerLyricsFragment;

import app.mvrx.EpoxyControllerFactory;

import app.player2.LyricsEpoxyControllerBuilder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LyricsOrCountTask implements Function0 {
    public final int kind;
    public final Object target;

    public LyricsOrCountTask(int component1, Object component2) {
        this.kind = component1;
        this.target = component2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The result of getGenres() is cast to ArrayList, so any other List implementation
                // fails here with a ClassCastException.
                return Integer.valueOf(((ArrayList) ((GenreViewState) this.target).getGenres()).size());
            default:
                PlayerLyricsFragment.Companion companion = PlayerLyricsFragment.companion;
                PlayerLyricsFragment playerLyricsFragment = (PlayerLyricsFragment) this.target;
                // The controller is built from the fragment, its view model and a builder bound to
                // that same fragment.
                return EpoxyControllerFactory.simpleController(playerLyricsFragment, playerLyricsFragment.getViewModel(), new LyricsEpoxyControllerBuilder(playerLyricsFragment));
        }
    }
}
