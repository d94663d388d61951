/*
 * Applies one track's selection change for the genre screen. The view model's selection helper
 * receives the captured repository and track id together with the state's current track list.
 */
package app.genre.ui;

import app.mediadatabase.TrackItem;

import app.playback.TrackListRepository;

import com.dranovel.nomadmusix.ui.genre.GenreViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionUpdater implements Function1 {
    public final GenreViewModel viewModel;
    public final TrackListRepository repository;
    public final Long trackId;

    public SelectionUpdater(GenreViewModel genreViewModel, TrackListRepository trackListRepository, Long trackId) {
        this.viewModel = genreViewModel;
        this.repository = trackListRepository;
        this.trackId = trackId;
    }

    @Override
    public final Object invoke(Object p0) {
        GenreViewState state = (GenreViewState) p0;
        GenreViewModel.Companion companion = GenreViewModel.companion;
        Intrinsics.checkNotNullParameter(state, "state");
        List<TrackItem> tracks = state.tracks;
        // When no tracks are loaded, the helper is not called at all and the state is left as it
        // is.
        if (tracks.isEmpty()) {
            return Unit.INSTANCE;
        }
        this.viewModel.selectionHelper.update(this.repository, tracks, this.trackId);
        return Unit.INSTANCE;
    }
}
