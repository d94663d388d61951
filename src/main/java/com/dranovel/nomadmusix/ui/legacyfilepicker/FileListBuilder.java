/*
 * Builds the picker's file rows in an Epoxy controller from the fragment state and the shared main
 * state. Without storage permission it adds nothing. Otherwise each FileModel in the loaded result
 * becomes a FileRowModel_ keyed by its absolute path. Each row carries the fragment's
 * fileInfoFetcher and clickListener and is marked selected when the main state's selectedFiles
 * contains its file. A null result value counts as an empty list, and a bottom space row is added
 * only after a non-empty list.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

import app.result.Result;
import app.ui.listitems.SpaceModel_;

import com.airbnb.epoxy.EpoxyController;

import com.dranovel.nomadmusix.R;
import java.io.File;
import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import rows.FileRowModel_;

public final class FileListBuilder implements Function3 {
    public final LegacyFilePickerFragment fragment;

    public FileListBuilder(LegacyFilePickerFragment legacyFilePickerFragment) {
        this.fragment = legacyFilePickerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EpoxyController epoxyController = (EpoxyController) obj;
        LegacyFilePickerState legacyFilePickerState = (LegacyFilePickerState) obj2;
        LegacyFilePickerMainState legacyFilePickerMainState = (LegacyFilePickerMainState) obj3;
        LegacyFilePickerFragment.Companion companion = LegacyFilePickerFragment.Companion;
        Intrinsics.checkNotNullParameter(epoxyController, "$this$simpleController");
        Intrinsics.checkNotNullParameter(legacyFilePickerState, "state");
        Intrinsics.checkNotNullParameter(legacyFilePickerMainState, "mainState");
        // Returning before any add leaves the controller with no models.
        if (!legacyFilePickerMainState.hasPermission) {
            return Unit.INSTANCE;
        }
        Result<List<FileModel>, Throwable> fileModelsResult = legacyFilePickerState.fileModelsResult;
        List<FileModel> value = fileModelsResult.getValue();
        List emptyList = EmptyList.INSTANCE;
        // A null from getValue is replaced by the empty list, so the loop runs zero times.
        for (FileModel fileModel : value == null ? (List<FileModel>) emptyList : value) {
            FileRowModel_ fileRowModel = new FileRowModel_();
            // The absolute path is the Epoxy id, so two models with the same path would share an
            // id.
            fileRowModel.id(fileModel.absolutePath);
            LegacyFilePickerFragment legacyFilePickerFragment = this.fragment;
            FileInfoFetcher fileInfoFetcher = legacyFilePickerFragment.fileInfoFetcher;
            // fileInfoFetcher is read for every row and must be assigned on the fragment before
            // models are built; otherwise this throws UninitializedPropertyAccessException.
            if (fileInfoFetcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileInfoFetcher");
                throw null;
            }
            // Attribute bits 1 and 2 of FileRowModel_ are set before the fetcher and file model
            // are assigned, and onMutation is called before each field write.
            BitSet assignedAttributes = fileRowModel.assignedAttributes;
            assignedAttributes.set(1);
            fileRowModel.onMutation();
            fileRowModel.fileInfoFetcher = fileInfoFetcher;
            assignedAttributes.set(2);
            fileRowModel.onMutation();
            fileRowModel.fileModel = fileModel;
            File file = fileModel.file;
            // Selection is found by File equality against the entries of selectedFiles.
            boolean selected = legacyFilePickerMainState.selectedFiles.contains(file);
            fileRowModel.onMutation();
            fileRowModel.selected = selected;
            fileRowModel.onMutation();
            fileRowModel.clickListener = legacyFilePickerFragment.clickListener;
            epoxyController.add(fileRowModel);
        }
        List<FileModel> value2 = fileModelsResult.getValue();
        // The result is read again here: zero files leave the controller empty, while three files
        // give three rows plus the bottomSpace row.
        if (!(value2 != null ? value2 : emptyList).isEmpty()) {
            SpaceModel_ spaceModel = new SpaceModel_();
            spaceModel.id("bottomSpace");
            spaceModel.heightRes(R.dimen.list_bottom_space_height);
            epoxyController.add(spaceModel);
        }
        return Unit.INSTANCE;
    }
}
