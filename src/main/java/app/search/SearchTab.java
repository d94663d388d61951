package app.search;

/** The pages of the library search, in the order of their chips (the chip ids follow it). */
public enum SearchTab {
    All,
    Tracks,
    Albums,
    Artists,
    Folders,
    Genres,
    Playlists
}
