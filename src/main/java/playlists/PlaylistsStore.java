/*
 * An editable-screen contract parameterised by String and PlaylistsEditableViewState, which also
 * provides the current playlist list.
 */
package playlists;

import app.editable.EditableFragmentMixin2;
import app.playlist.PlaylistName;

import java.util.List;

public interface PlaylistsStore extends EditableFragmentMixin2<String, PlaylistsEditableViewState> {
    List<PlaylistName> getPlaylists();
}
