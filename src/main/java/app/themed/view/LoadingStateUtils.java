package app.themed.view;

import app.result.Result;
import app.result.ResultEmpty;
import app.result.ResultIdle;
import app.settings2.LibraryTab;

import com.dranovel.nomadmusix.R;

/** Helpers of the list screens: a result still loading, and the library tabs' titles and ids. */
public final class LoadingStateUtils {
    private LoadingStateUtils() {
    }

    /** Whether result has no outcome yet (idle or empty), so the list shows its placeholder. */
    public static boolean isLoading(Result<?, ?> result) {
        return result instanceof ResultIdle || result instanceof ResultEmpty;
    }

    /** The title of tab (a string resource). */
    public static int title(LibraryTab tab) {
        switch (tab) {
            case Albums:
                return R.string.common_albums;
            case Artists:
                return R.string.common_artists;
            case Folders:
                return R.string.common_folders;
            case Genres:
                return R.string.common_genres;
            case Tracks:
            default:
                return R.string.common_tracks;
        }
    }

    /** A stable list id for tab. */
    public static long getItemId(LibraryTab tab) {
        return tab.ordinal();
    }
}
