/*
 * Carries the saved locals and the result of PlaylistsViewModel.getSelectedTracks between
 * suspensions of that method. s stores the value it is resumed with, marks label and calls
 * getSelectedTracks again with this same object.
 */
package playlists;

import java.util.Collection;
import java.util.Iterator;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.playlists.PlaylistsViewModel", f = "PlaylistsViewModel.kt", l = 171, m = "getSelectedTracks")
public final class SelectedTracksContinuation extends fb.c_2 {
    public PlaylistsViewModel viewModel;
    public Collection collection;
    public Iterator iterator;
    public Collection destination;
    public Object result;
    public int label;
    public final PlaylistsViewModel owner;

    public SelectedTracksContinuation(PlaylistsViewModel playlistsViewModel, fb.c_2 continuation) {
        super(continuation);
        this.owner = playlistsViewModel;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The top bit is set on top of the existing label; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSelectedTracks(this);
    }
}
