package app.search;

/** The kind of result items the search screen's edit mode selects. */
public enum EditModeType {
    Tracks,
    Albums,
    Artists,
    Folders,
    Genres,
    Playlists
}
