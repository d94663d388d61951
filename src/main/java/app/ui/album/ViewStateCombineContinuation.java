/*
 * A suspend lambda that combines three streamed values into a DefaultEditableViewState: the
 * edit-mode flag, the track count and the selected-track count. It pushes that state to an
 * EditToolbarUpdater. Each four-argument invoke builds a fresh instance holding that call's values
 * and runs it straight away, so calls do not share the captured fields.
 */
package app.ui.album;

import app.editable.DefaultEditableViewState;
import app.editable.EditToolbarUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(
        c = "com.dranovel.nomadmusix.ui.album.AlbumViewModel$subscribeToViewState$4",
        f = "AlbumViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ViewStateCombineContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    // These fields are written only on the copy made in invoke, never on the instance created by
    // the caller.
    public boolean isEditMode;
    public int trackCount;
    public int selectedTrackCount;
    public final EditToolbarUpdater viewModel;

    public ViewStateCombineContinuation(EditToolbarUpdater viewModel, Continuation completion) {
        super(4, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object isEditMode, Object trackCount, Object selectedTrackCount, Object completion) {
        // The arguments arrive boxed. The counts are read through Number, so any numeric box is
        // accepted.
        boolean editMode = (Boolean) isEditMode;
        int tracks = ((Number) trackCount).intValue();
        int selectedTracks = ((Number) selectedTrackCount).intValue();
        Continuation continuation = (Continuation) completion;
        ViewStateCombineContinuation lambda = new ViewStateCombineContinuation(viewModel, continuation);
        lambda.isEditMode = editMode;
        lambda.trackCount = tracks;
        lambda.selectedTrackCount = selectedTracks;
        // invokeSuspend has no suspension point, so the call finishes at once and returns Unit.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean isEditMode = this.isEditMode;
        int trackCount = this.trackCount;
        int selectedTrackCount = this.selectedTrackCount;
        // The constructor order is edit mode, total count, selected count. For example, edit mode
        // on with 12 tracks and 3 selected gives (true, 12, 3).
        DefaultEditableViewState viewState = new DefaultEditableViewState(isEditMode, trackCount, selectedTrackCount);
        viewModel.update(viewState);
        return Unit.INSTANCE;
    }
}
