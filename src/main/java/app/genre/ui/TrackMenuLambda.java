/*
 * Opens the track menu dialog for one track of the genre screen, given the current GenreViewState.
 * Nothing happens in edit mode. Otherwise a TrackMenuDialogFragment is built for the track's id
 * and shown on the fragment's child fragment manager through the host found for the fragment.
 */
package app.genre.ui;

import app.ui.albums.AlbumMenuHost;

import app.mediadatabase.Track;

import app.util.FragmentActivityLookup;

import androidx.fragment.app.FragmentManager;

import com.dranovel.nomadmusix.ui.genre.GenreFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrackMenuLambda implements Function1 {
    public final GenreFragment fragment;
    public final Track track;

    public TrackMenuLambda(GenreFragment genreFragment, Track track) {
        this.fragment = genreFragment;
        this.track = track;
    }

    @Override
    public final Object invoke(Object p0) {
        GenreViewState it = (GenreViewState) p0;
        Intrinsics.checkNotNullParameter(it, "state");
        // In edit mode this returns at once, so no dialog is created.
        if (it.isEditMode) {
            return Unit.INSTANCE;
        }
        long itemId = this.track.getId();
        GenreFragment.Companion companion = GenreFragment.companion;
        GenreFragment genreFragment = this.fragment;
        genreFragment.getClass();
        TrackMenuDialogFragment.Options options = new TrackMenuDialogFragment.Options(true, false, false, false, 14);
        TrackMenuDialogFragment.Companion companion2 = TrackMenuDialogFragment.companion;
        TrackMenuDialogFragment trackMenuDialogFragment = TrackMenuDialogFragment.Companion.newInstance$default(companion2, itemId, options, 4);
        AlbumMenuHost find = FragmentActivityLookup.find(genreFragment);
        // If no host is found, the dialog is built but never shown, and the call still returns
        // normally.
        if (find != null) {
            FragmentManager childFragmentManager = genreFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            find.show(childFragmentManager, trackMenuDialogFragment);
        }
        return Unit.INSTANCE;
    }
}
