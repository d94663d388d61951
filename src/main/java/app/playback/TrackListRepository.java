package app.playback;

/**
 * What to do with a list of tracks a screen opens: play them all (from the selected one), play them
 * shuffled, play them next, or add them to the end of the playing queue (PlayActionDispatcher).
 */
public enum TrackListRepository {
    PlayAll,
    PlayShuffle,
    PlayNext,
    AddToPlayingQueue
}
