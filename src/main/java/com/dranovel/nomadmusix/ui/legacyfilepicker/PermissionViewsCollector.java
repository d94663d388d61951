/*
 * Forwards each emitted permission flag to the activity. create copies the Boolean into
 * hasPermission on a fresh instance bound to the same activity. invoke runs invokeSuspend
 * immediately, and invokeSuspend calls the static LegacyFilePickerActivity.setHasPermission with
 * the activity and the flag. Nothing suspends, so the update finishes within invoke.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Setup permission related views.
 */
@DebugMetadata(c = "com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerActivity$setupPermissionViews$3", f = "LegacyFilePickerActivity.kt", l = {}, m = "invokeSuspend")
public final class PermissionViewsCollector extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public boolean hasPermission;
    public final LegacyFilePickerActivity activity;

    public PermissionViewsCollector(LegacyFilePickerActivity legacyFilePickerActivity, Continuation<? super PermissionViewsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.activity = legacyFilePickerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PermissionViewsCollector permissionViewsCollector = new PermissionViewsCollector(this.activity, (Continuation<? super PermissionViewsCollector>) continuation);
        // Unboxing means a null Boolean would throw NullPointerException here.
        permissionViewsCollector.hasPermission = ((Boolean) obj).booleanValue();
        return permissionViewsCollector;
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        // The unbox before create means a null bool fails at this call, before any activity
        // update.
        return ((PermissionViewsCollector) create(Boolean.valueOf(bool.booleanValue()), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.hasPermission;
        LegacyFilePickerActivity.setHasPermission(this.activity, z);
        return Unit.INSTANCE;
    }
}
