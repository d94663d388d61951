/*
 * Applies each emitted show-FAB flag to the activity's floating action button. create copies the
 * Boolean into showFab on a new instance bound to the same activity. invoke then runs
 * invokeSuspend at once. invokeSuspend calls setVisible on the binding's fab with the flag and a
 * second argument of true. The activity's binding must already be assigned; otherwise the call
 * throws an UninitializedPropertyAccessException naming binding.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

import app.ui.binding.ActivityLegacyFilePickerBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Setup showing/hiding of FAB.
 */
@DebugMetadata(c = "com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerActivity$setupFab$3", f = "LegacyFilePickerActivity.kt", l = {}, m = "invokeSuspend")
public final class FabVisibilityCollector extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    // Per-run copy of the emitted flag; create sets it before invokeSuspend reads it.
    public boolean showFab;
    public final LegacyFilePickerActivity activity;

    public FabVisibilityCollector(LegacyFilePickerActivity legacyFilePickerActivity, Continuation<? super FabVisibilityCollector> continuation) {
        super(2, (Continuation) continuation);
        this.activity = legacyFilePickerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        FabVisibilityCollector fabVisibilityCollector = new FabVisibilityCollector(this.activity, (Continuation<? super FabVisibilityCollector>) continuation);
        // Unboxing means a null emission would throw NullPointerException here.
        fabVisibilityCollector.showFab = ((Boolean) obj).booleanValue();
        return fabVisibilityCollector;
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        // The flag is unboxed and reboxed before create, so a null bool fails at this point.
        return ((FabVisibilityCollector) create(Boolean.valueOf(bool.booleanValue()), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.showFab;
        ActivityLegacyFilePickerBinding legacyFilePickerBinding = this.activity.binding;
        if (legacyFilePickerBinding != null) {
            legacyFilePickerBinding.fab.setVisible(z, true);
            return Unit.INSTANCE;
        }
        // Reached only while binding is unassigned; this call throws, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
