/*
 * Sets the activity's toolbar title from the latest current directory and storage root list.
 * invoke builds a fresh instance, stores both values and runs invokeSuspend at once. With no
 * current directory the title is the generic picker title. Otherwise the directory's position in
 * the roots picks the label: index 0 gives the internal storage label, a later index gives an
 * external storage label formatted with the folder name, and a folder that is not a root gives its
 * plain name. Both paths need the activity's binding to be assigned.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

import com.dranovel.nomadmusix.R;
import java.io.File;
import java.util.List;

import app.ui.binding.ActivityLegacyFilePickerBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Setup the ActionBar
 */
@DebugMetadata(c = "com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerActivity$setupToolbar$4", f = "LegacyFilePickerActivity.kt", l = {}, m = "invokeSuspend")
public final class ToolbarTitleCollector extends SuspendLambda implements Function3<File, List<? extends File>, Continuation<? super Unit>, Object> {
    // Null means no directory is open and selects the default title.
    public File currentDir;
    public List storageRoots;
    public final LegacyFilePickerActivity activity;

    public ToolbarTitleCollector(LegacyFilePickerActivity legacyFilePickerActivity, Continuation continuation) {
        super(3, (Continuation) continuation);
        this.activity = legacyFilePickerActivity;
    }

    @Override
    public final Object invoke(File file, List<? extends File> list, Continuation<? super Unit> continuation) {
        // Each call builds its own instance, so values from earlier emissions never leak into a
        // later title.
        ToolbarTitleCollector toolbarTitleCollector = new ToolbarTitleCollector(this.activity, continuation);
        toolbarTitleCollector.currentDir = file;
        toolbarTitleCollector.storageRoots = list;
        return toolbarTitleCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        File file = this.currentDir;
        List list = this.storageRoots;
        LegacyFilePickerActivity legacyFilePickerActivity = this.activity;
        String str = null;
        if (file != null) {
            // indexOf relies on File equality, which compares paths. With roots [A, B], file A
            // gives 0 and the internal label, file B gives 1 and the external label with B's name,
            // and any other folder gives -1.
            int indexOf = list.indexOf(file);
            if (indexOf == 0) {
                str = legacyFilePickerActivity.getString(R.string.file_picker_internal_storage);
            } else if (indexOf > 0) {
                str = legacyFilePickerActivity.getString(R.string.file_picker_external_storage, file.getName());
            }
            // Covers index -1, where neither branch set a label, so the folder's own name is used.
            if (str == null) {
                str = file.getName();
            }
            ActivityLegacyFilePickerBinding legacyFilePickerBinding = legacyFilePickerActivity.binding;
            if (legacyFilePickerBinding != null) {
                legacyFilePickerBinding.toolbar.setTitle(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // No directory is open, so the title falls back to the generic string resource.
            ActivityLegacyFilePickerBinding legacyFilePickerBinding2 = legacyFilePickerActivity.binding;
            if (legacyFilePickerBinding2 != null) {
                legacyFilePickerBinding2.toolbar.setTitle(R.string.file_picker_title);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
