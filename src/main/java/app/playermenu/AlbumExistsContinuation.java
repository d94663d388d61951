/*
 * Holds the suspended state of PlayerMenuDialogViewModel.checkIfAlbumExists: the owning view
 * model, a label word and the resume value. invokeSuspend stores the value and re-enters
 * checkIfAlbumExists with this same object.
 */
package app.playermenu;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.DebugMetadata;

import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogViewModel;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogViewModel", f = "PlayerMenuDialogViewModel.kt", l = {74}, m = "checkIfAlbumExists")
public final class AlbumExistsContinuation extends ContinuationImpl {
    public final PlayerMenuDialogViewModel viewModel;
    public int labelBits;
    public Object result;

    public AlbumExistsContinuation(PlayerMenuDialogViewModel playerMenuDialogViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = playerMenuDialogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits recording the suspension
        // point are kept while marking a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return viewModel.checkIfAlbumExists(this);
    }
}
