/*
 * Function reference bound to a LibraryTab that builds a new tab fragment each time it is invoked:
 * tracks, albums, artists, folders or genres for ordinals 0 to 4.
 */
package app.library.glue;

import com.dranovel.nomadmusix.ui.albums.AlbumsFragment;
import com.dranovel.nomadmusix.ui.artists.ArtistsFragment;
import com.dranovel.nomadmusix.ui.folders.FoldersFragment;
import com.dranovel.nomadmusix.ui.genres.GenresFragment;
import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import app.settings2.LibraryTab;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BuildFragment extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // The tab comes from the receiver bound in the constructor, not from an argument; a null
        // receiver fails the check below.
        LibraryTab tab = (LibraryTab) this.receiver;
        Intrinsics.checkNotNullParameter(tab, "<this>");
        // The tab's position in its enum picks the fragment.
        switch (tab.ordinal()) {
            case 0:
                return new TracksFragment();
            case 1:
                return new AlbumsFragment();
            case 2:
                return new ArtistsFragment();
            case 3:
                return new FoldersFragment();
            case 4:
                return new GenresFragment();
            // Any ordinal above 4 throws here, so each new LibraryTab constant needs its own case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * LibraryTabPage calls this with arity 0 and the tab as the receiver.
     */
    public BuildFragment(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
