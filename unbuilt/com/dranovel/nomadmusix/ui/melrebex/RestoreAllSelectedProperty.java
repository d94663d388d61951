package com.dranovel.nomadmusix.ui.melrebex;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RestoreAllSelectedProperty extends PropertyReference1Impl {
    public static final RestoreAllSelectedProperty instance = new RestoreAllSelectedProperty(AskRestoreState.class, "isAllSelected", "isAllSelected()Z");

    public RestoreAllSelectedProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        AskRestoreState askRestoreState = (AskRestoreState) obj;
        // An empty list never counts as all selected. Because the check is >=, extra checked
        // indices beyond itemSize still count as all selected.
        return Boolean.valueOf(askRestoreState.itemSize > 0 && askRestoreState.checkedIndices.size() >= askRestoreState.itemSize);
    }
}
