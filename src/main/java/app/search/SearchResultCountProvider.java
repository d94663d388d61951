/*
 * Picks one result list of a fixed SearchState by edit mode type and reports its size; because the
 * state is captured at construction, a later state needs a new provider.
 */
package app.search;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.mediadatabase.Album;
import app.mediadatabase.Artist;
import app.mediadatabase.Folder;
import app.mediadatabase.GenreItem;
import app.mediadatabase.TrackItem;
import app.playlist.PlaylistName;

/**
 * Returns how many items of the list that matches the active edit mode type
 * can be selected, or 0 when not in edit mode.
 */
public final class SearchResultCountProvider implements nb.a_2 {
    public final SearchState state;

    public SearchResultCountProvider(SearchState state) {
        this.state = state;
    }

    @Override
    public final Object d() {
        int ordinal;
        SearchState searchState = this.state;
        // Shifting ordinals up by one reserves -1 for no edit mode; e.g. the first EditModeType
        // constant, ordinal 0, lands on case 1 and counts tracks.
        EditModeType editModeType = searchState.activeEditModeType;
        if (editModeType == null) {
            ordinal = -1;
        } else {
            ordinal = editModeType.ordinal() + 1;
        }
        Integer num = null;
        // Types map in constant order to tracks, albums, artists, folders, genres, then playlist
        // names; an ordinal whose shifted value exceeds 6 throws.
        switch (ordinal) {
            case -1:
                break;
            case 1:
                List<TrackItem> list2 = searchState.tracks;
                // A list that is still null leaves num null, which d reports as 0, the same as no
                // edit mode.
                if (list2 != null) {
                    num = Integer.valueOf(list2.size());
                    break;
                }
                break;
            case 2:
                List<Album> list3 = searchState.albums;
                if (list3 != null) {
                    num = Integer.valueOf(list3.size());
                    break;
                }
                break;
            case 3:
                List<Artist> list4 = searchState.artists;
                if (list4 != null) {
                    num = Integer.valueOf(list4.size());
                    break;
                }
                break;
            case 4:
                List<Folder> list5 = searchState.folders;
                if (list5 != null) {
                    num = Integer.valueOf(list5.size());
                    break;
                }
                break;
            case 5:
                List<GenreItem> list6 = searchState.genres;
                if (list6 != null) {
                    num = Integer.valueOf(list6.size());
                    break;
                }
                break;
            case 6:
                List<PlaylistName> list7 = searchState.playlistNames;
                if (list7 != null) {
                    num = Integer.valueOf(list7.size());
                    break;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The int is boxed to an Integer because d returns Object.
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
