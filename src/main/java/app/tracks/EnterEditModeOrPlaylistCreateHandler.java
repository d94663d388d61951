/*
 * Function that handles one of two unrelated states, chosen by variant. Variant 0 takes a
 * TracksState, with a TracksFragment as receiver and a Track as argument, and puts the screen into
 * edit mode with that track selected. Any other variant takes a PlaylistCreateDialogState, with a
 * PlaylistCreateDialogViewModel as receiver and a PlaylistCreateResultHandler as argument, and
 * launches a rename effect on the view model's scope.
 */
package app.tracks;

import app.coroutines.LaunchKt;
import app.editmode.EditModeFeature;
import app.editmode.EditModeSnapshot;
import app.editmode.SelectionState;
import app.editmode.TrackActionsDelegate;
import app.logging.LogRoot;
import app.mediadatabase.Track;
import app.playlistcreate.PlaylistCreateRenameEffect;
import ui.dialogs.PlaylistCreateResultHandler;
import state.PlaylistCreateDialogState;
import analytics.Screens;

import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogViewModel;
import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class EnterEditModeOrPlaylistCreateHandler implements Function1 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public EnterEditModeOrPlaylistCreateHandler(Object receiver, int variant, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object stateArg) {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.variant) {
            case 0: {
                TracksState tracksState = (TracksState) stateArg;
                Intrinsics.checkNotNullParameter(tracksState, "state");
                // Acts only outside edit mode; a long click while already editing returns Unit and
                // changes nothing.
                if (!tracksState.isEditMode) {
                    Screens.TracksScreen.instance.longClick("track").send();
                    TrackActionsDelegate<Long, EditModeSnapshot, SelectionState<Long, EditModeSnapshot>> trackActionsDelegate = ((TracksFragment) receiver).editModeFeature;
                    // An unset editModeFeature throws UninitializedPropertyAccessException, so
                    // this must run only after the fragment has assigned it.
                    if (trackActionsDelegate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editModeFeature");
                        throw null;
                    }
                    Long id = ((Track) argument).getId();
                    LogRoot.instance.info("enterEditMode");
                    EditModeFeature.ActionListener tracksListener = trackActionsDelegate.tracksListener;
                    // The listener is optional; it is notified with "enter" before the
                    // long-pressed track's id is selected.
                    if (tracksListener != null) {
                        tracksListener.onAction("enter");
                    }
                    trackActionsDelegate.getSelection().select(id);
                }
                return Unit.INSTANCE;
            }
            default: {
                PlaylistCreateDialogState playlistCreateState = (PlaylistCreateDialogState) stateArg;
                PlaylistCreateDialogViewModel.Companion companion = PlaylistCreateDialogViewModel.Companion;
                Intrinsics.checkNotNullParameter(playlistCreateState, "state");
                PlaylistCreateDialogViewModel playlistCreateDialogViewModel = (PlaylistCreateDialogViewModel) receiver;
                // Builds the rename effect from the view model, the dialog state passed in and the
                // result handler, then runs it as a coroutine in the view model's scope.
                PlaylistCreateRenameEffect playlistCreateRenameEffect = new PlaylistCreateRenameEffect(playlistCreateDialogViewModel, playlistCreateState, (PlaylistCreateResultHandler) argument, null);
                LaunchKt.launch(playlistCreateDialogViewModel.scope, null, null, playlistCreateRenameEffect, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
