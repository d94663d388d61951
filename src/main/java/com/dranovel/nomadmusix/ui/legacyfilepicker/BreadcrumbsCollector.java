/*
 * Refreshes the activity's breadcrumb list each time a new breadcrumbs list is emitted. invoke
 * makes a fresh instance through create, bound to the same activity, and runs invokeSuspend at
 * once. The emitted list is not stored, so it serves only as the trigger. invokeSuspend asks the
 * breadcrumb Epoxy controller for a model rebuild, then submits a SupplierAction built with tag 3
 * and the activity to that same controller. Nothing suspends, so each call finishes before invoke
 * returns.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

import java.util.List;

import app.themed.view.EpoxyControllerHelper;

import app.tageditor.SupplierAction;

import com.airbnb.epoxy.EpoxyController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Setup breadcrumbs.
 */
@DebugMetadata(c = "com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerActivity$setupBreadcrumbs$2", f = "LegacyFilePickerActivity.kt", l = {}, m = "invokeSuspend")
public final class BreadcrumbsCollector extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    // Activity whose breadcrumbController is refreshed; every instance made by create points at
    // this same activity.
    public final LegacyFilePickerActivity activity;

    public BreadcrumbsCollector(LegacyFilePickerActivity legacyFilePickerActivity, Continuation<? super BreadcrumbsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.activity = legacyFilePickerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The emitted value passed as obj is dropped here, so the new instance knows only the
        // activity.
        return new BreadcrumbsCollector(this.activity, (Continuation<? super BreadcrumbsCollector>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
        List list = (List) obj;
        return ((BreadcrumbsCollector) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result handed in carries a failure; invoke always passes Unit, so the
        // normal path continues.
        ResultKt.throwOnFailure(obj);
        LegacyFilePickerActivity legacyFilePickerActivity = this.activity;
        ((EpoxyController) legacyFilePickerActivity.breadcrumbController.getValue()).requestModelBuild();
        EpoxyControllerHelper.submit((EpoxyController) legacyFilePickerActivity.breadcrumbController.getValue(), new SupplierAction(3, legacyFilePickerActivity));
        return Unit.INSTANCE;
    }
}
