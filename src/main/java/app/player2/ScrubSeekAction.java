/*
 * Given the current lyrics state, seeks playback to the line at a fixed index, but only when the
 * lyrics are synced. When the lyrics are unsynced or absent, or the index is out of range, it does
 * nothing and returns Unit.
 */
package app.player2;

import lyrics.LyricsSource;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScrubSeekAction implements Function1 {
    public final int index;
    public final PlayerLyricsViewModel owner;

    public ScrubSeekAction(int i, PlayerLyricsViewModel playerLyricsViewModel) {
        this.index = i;
        this.owner = playerLyricsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlayerLyricsViewModel.Companion.getClass();
        PlayerLyricsState lyricsState = (PlayerLyricsState) obj;
        Intrinsics.checkNotNullParameter(lyricsState, "state");
        LyricsSource lyrics = lyricsState.getLyrics();
        if (lyrics != null && lyrics.synced) {
            LyricsSource lyrics2 = lyricsState.getLyrics();
            if (lyrics2 == null) {
                return Unit.INSTANCE;
            }
            // getOrNull yields null for an index below 0 or at least the line count, and then no
            // seek happens.
            LyricsSource.LyricLine line = (LyricsSource.LyricLine) CollectionsKt.getOrNull(lyrics2.lines, this.index);
            if (line == null) {
                return Unit.INSTANCE;
            }
            // Seeks 250 ms ahead of the line's start time
            this.owner.playbackBridge.seekTo(line.timeMs - 250);
        }
        return Unit.INSTANCE;
    }
}
