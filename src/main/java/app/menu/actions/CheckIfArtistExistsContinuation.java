/*
 * Holds the suspend state for the view model's checkIfArtistExists so that method can pick up
 * after it suspends. On resumption, invokeSuspend stores the resume value and calls the method
 * again, passing this object as its continuation.
 */
package app.menu.actions;

import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    f = "TrackMenuDialogViewModel.kt",
    l = {132},
    m = "checkIfArtistExists",
    c = "com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogViewModel"
)
public final class CheckIfArtistExistsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrackMenuDialogViewModel viewModel;

    public CheckIfArtistExistsContinuation(TrackMenuDialogViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumed call, so the re-entered method can
        // tell this state object from a fresh call's continuation.
        this.label |= Integer.MIN_VALUE;
        return viewModel.checkIfArtistExists(this);
    }
}
