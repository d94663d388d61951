/*
 * State function selected by an action code. Code 0 ignores the incoming ArtistMenuDialogState and
 * returns a new one holding the target artist. Any other code, given a PlaylistsState that has
 * savedPlaylists, renumbers the current playlists by their position. It then launches a
 * SaveOrderJob with the saved and the renumbered lists and passes the renumbered list to the view
 * model through a GenresClickLambda.
 */
package app.ui.actions;

import app.ui.genres.GenresClickLambda;
import app.mediadatabase.Artist;
import app.playlist.PlaylistFlags;
import app.playlist.PlaylistName;

import Za.s_2;

import java.util.ArrayList;
import java.util.List;

import app.collections2.k_2;

import playlists.PlaylistsState;
import playlists.PlaylistsViewModel;
import playlists.SaveOrderJob;

public final class PlaylistFunction implements nb.l_2 {
    public final int action;
    public final Object target;

    public PlaylistFunction(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object a(Object obj) {
        List<PlaylistName> models;
        switch (this.action) {
            case 0:
                ((ArtistMenuDialogState) obj).getClass();
                Artist artist = (Artist) this.target;
                return new ArtistMenuDialogState(artist);
            default:
                PlaylistsState playlistsState = (PlaylistsState) obj;
                k_2.e(playlistsState, "state");
                models = playlistsState.savedPlaylists;
                // When savedPlaylists is null nothing is saved or changed, and only s_2.a is
                // returned.
                if (models != null) {
                    Iterable<PlaylistName> iterable = (Iterable) playlistsState.playlists;
                    ArrayList arrayList = new ArrayList<>(ab.q_2.j(iterable));
                    int i = 0;
                    for (Object item : iterable) {
                        int next = i + 1;
                        if (i < 0) {
                            ab.p_2.i();
                            throw null;
                        }
                        // Example: playlists A, B and C become copies with index 0, 1 and 2, and
                        // every other field is carried over unchanged.
                        PlaylistName playlistName = (PlaylistName) item;
                        String id = playlistName.id;
                        k_2.e(id, "id");
                        PlaylistFlags flags = playlistName.flags;
                        k_2.e(flags, "flags");
                        // Same playlist, renumbered to its position in the list
                        arrayList.add(new PlaylistName(id, i, playlistName.name, playlistName.trackCount, playlistName.sortOrder, playlistName.createdAt, playlistName.coverColor, playlistName.coverUri, playlistName.description, playlistName.imageUri, playlistName.externalId, playlistName.lastPlayedAt, playlistName.updatedAt, flags, playlistName.totalDuration));
                        i = next;
                    }
                    PlaylistsViewModel viewModel = (PlaylistsViewModel) this.target;
                    // The job gets both the saved list and the renumbered copy, and the state
                    // update that follows uses that same renumbered list.
                    SaveOrderJob job = new SaveOrderJob(viewModel, models, arrayList, null);
                    K.n_2.c(viewModel.b_4, null, null, job, 3);
                    viewModel.Z(new GenresClickLambda(arrayList, 1, viewModel));
                }
                return s_2.a;
        }
    }
}
