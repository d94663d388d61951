/*
 * Interface that adds nothing to PlaylistRepository except a separate type.
 */
package app.playlist;

public interface PlaylistRef extends PlaylistRepository {
}
