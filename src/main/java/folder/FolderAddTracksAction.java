/*
 * Runs against a FolderState snapshot. When the folder has sorted tracks, it hands them, together
 * with the stored repository and folder id, to the view model's openTracksByActionUseCase, and it
 * returns Unit in every case.
 */
package folder;

import app.mediadatabase.TrackItem;

import app.playback.TrackListRepository;

import com.dranovel.nomadmusix.ui.folder.FolderViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FolderAddTracksAction implements Function1 {
    public final FolderViewModel viewModel;
    public final Long folderId;
    public final TrackListRepository repository;

    @Override
    public final Object invoke(Object $this$withState) {
        FolderState it = (FolderState) $this$withState;
        FolderViewModel.Companion folderViewModelFactory = FolderViewModel.Companion;
        Intrinsics.checkNotNullParameter(it, "state");
        List<TrackItem> sortedTracks = it.sortedTracks;
        // An empty list stops here, so the use case never runs with nothing to open; folderId is a
        // boxed Long and is forwarded as is, including null.
        if (!sortedTracks.isEmpty()) {
            this.viewModel.openTracksByActionUseCase.execute(this.repository, sortedTracks, this.folderId);
        }
        return Unit.INSTANCE;
    }

    public FolderAddTracksAction(FolderViewModel viewModel, TrackListRepository repository, Long folderId) {
        this.viewModel = viewModel;
        this.repository = repository;
        this.folderId = folderId;
    }
}
