package menus.handlers;

import androidx.fragment.app.FragmentManager;

import app.mediadatabase.TrackItem;
import app.navigation.NavigationHost;

import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment;
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import util.FragmentActivityLookup;

/**
 * A menu's result callback; kind picks the menu and target must be its fragment: 3 is the playlist
 * menu's "add to playlist", handed the playlist's tracks: it closes the menu and opens the
 * add-to-playlist dialog for them (none when the playlist is empty).
 */
public final class FragmentCallback implements nb.l_2<Object, Object> {
    public final int kind;
    public final Object target;

    public FragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        List<TrackItem> tracks = (List<TrackItem>) value;
        PlaylistMenuDialogFragment fragment = (PlaylistMenuDialogFragment) target;
        fragment.z();
        List<Long> trackIds = new ArrayList<>(tracks.size());
        for (TrackItem track : tracks) {
            trackIds.add(track.id);
        }
        if (!trackIds.isEmpty()) {
            AddToPlaylistDialogFragment dialog = AddToPlaylistDialogFragment.Companion.newInstance(trackIds);
            NavigationHost host = FragmentActivityLookup.findHost(fragment);
            if (host != null) {
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                host.showDialog(parentFragmentManager, dialog);
            }
        }
        return Unit.INSTANCE;
    }
}
