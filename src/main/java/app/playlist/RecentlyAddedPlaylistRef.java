package app.playlist;

/**
 * A PlaylistRepository subtype that declares no members of its own.
 */
public interface RecentlyAddedPlaylistRef extends PlaylistRepository {
}
