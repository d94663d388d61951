/*
 * A single Function1 that dispatches on id between two unrelated actions, with owner and value
 * cast differently in each branch. With id 0 it handles a tap on a file row: owner is the picker
 * fragment, value is the tapped FileModel and the argument is the main state. Any other id handles
 * an album tag editor state: owner is a composite id string and value is the view model, and it
 * launches an update coroutine only when the state's id differs. Callers must pair each id with
 * matching owner and value types, or the casts throw ClassCastException.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

import java.io.File;

import androidx.fragment.app.FragmentActivity;

import albumtag.state.AlbumTagEditorState;
import albumtag.state.AlbumTagEditorViewModel;
import albumtag.state.UpdateAlbumCompositeIdCoroutine;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import menus.handlers.FileSelectionAction;

public final class PickerActionHandler implements Function1 {
    public final int id;
    public final Object owner;
    public final Object value;

    public PickerActionHandler(Object owner, int id, Object value) {
        this.id = id;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        LegacyFilePickerActivity legacyFilePickerActivity = null;
        Object value = this.value;
        Object owner = this.owner;
        switch (this.id) {
            case 0: {
                LegacyFilePickerMainState legacyFilePickerMainState = (LegacyFilePickerMainState) obj;
                Intrinsics.checkNotNullParameter(legacyFilePickerMainState, "mainState");
                LegacyFilePickerFragment.Companion companion = LegacyFilePickerFragment.Companion;
                LegacyFilePickerFragment legacyFilePickerFragment = (LegacyFilePickerFragment) owner;
                // The filter comes from the fragment's own main state, not from the mainState
                // argument; z is true only for an ExtensionFilter.
                boolean z = legacyFilePickerFragment.getMainState().filter instanceof FileFilter.ExtensionFilter;
                FileModel fileModel = (FileModel) value;
                File file = fileModel.file;
                // A directory always sets state through a FileStateReducer built with that
                // directory. A file under an ExtensionFilter is passed on as a FileSelectionAction
                // when the state can select files; otherwise the picker finishes with just that
                // file. A file under any other filter changes nothing.
                if (fileModel.isDirectory) {
                    legacyFilePickerFragment.getPlayerRef().setState(new FileStateReducer(0, file));
                } else if (z && !fileModel.isDirectory) {
                    if (legacyFilePickerMainState.canSelectFiles()) {
                        legacyFilePickerFragment.getPlayerRef().setState(new FileSelectionAction(1, file));
                    } else {
                        FragmentActivity activity = legacyFilePickerFragment.getActivity();
                        // When the fragment is not attached to a LegacyFilePickerActivity, the
                        // reference stays null and the finish is skipped.
                        if (activity instanceof LegacyFilePickerActivity) {
                            legacyFilePickerActivity = (LegacyFilePickerActivity) activity;
                        }
                        if (legacyFilePickerActivity != null) {
                            legacyFilePickerActivity.finishWith(CollectionsKt.listOf(file));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                AlbumTagEditorState albumTagEditorState = (AlbumTagEditorState) obj;
                AlbumTagEditorViewModel.Factory companion = AlbumTagEditorViewModel.Companion;
                Intrinsics.checkNotNullParameter(albumTagEditorState, "state");
                String compositeId = (String) owner;
                // Returns without launching when the state already holds this composite id, so
                // repeated calls with an unchanged id start no coroutine.
                if (Intrinsics.areEqual(albumTagEditorState.albumCompositeId, compositeId)) {
                    return Unit.INSTANCE;
                }
                AlbumTagEditorViewModel albumTagEditorViewModel = (AlbumTagEditorViewModel) value;
                UpdateAlbumCompositeIdCoroutine updateCoroutine = new UpdateAlbumCompositeIdCoroutine(albumTagEditorViewModel, compositeId, null);
                // Launches the update in the view model's scope.
                K.n_2.c(albumTagEditorViewModel.b_4, null, null, updateCoroutine, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
