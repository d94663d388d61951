/*
 * Navigates the activity to each emitted current directory. create stores the emitted value in
 * currentDir on a new instance bound to the same activity. invoke then runs invokeSuspend at once,
 * which passes that value as a File to the activity's navigateTo. Nothing suspends, so each
 * navigation completes before invoke returns.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Setup fragments.
 */
@DebugMetadata(c = "com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerActivity$setupFragments$2", f = "LegacyFilePickerActivity.kt", l = {}, m = "invokeSuspend")
public final class FragmentsCollector extends SuspendLambda implements Function2<File, Continuation<? super Unit>, Object> {
    // Typed as Object because create receives an untyped value; invokeSuspend casts it back to
    // File.
    public Object currentDir;
    public final LegacyFilePickerActivity activity;

    public FragmentsCollector(LegacyFilePickerActivity legacyFilePickerActivity, Continuation<? super FragmentsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.activity = legacyFilePickerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        FragmentsCollector fragmentsCollector = new FragmentsCollector(this.activity, (Continuation<? super FragmentsCollector>) continuation);
        fragmentsCollector.currentDir = obj;
        return fragmentsCollector;
    }

    @Override
    public final Object invoke(File file, Continuation<? super Unit> continuation) {
        return ((FragmentsCollector) create(file, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.activity.navigateTo((File) this.currentDir);
        return Unit.INSTANCE;
    }
}
