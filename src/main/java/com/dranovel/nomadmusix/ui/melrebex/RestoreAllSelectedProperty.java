/*
 * Shared property reference that boxes whether every item of a PlaylistAskRestoreState is checked.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RestoreAllSelectedProperty extends PropertyReference1Impl {
    public static final RestoreAllSelectedProperty instance = new RestoreAllSelectedProperty(PlaylistAskRestoreState.class, "isAllSelected", "isAllSelected()Z");

    public RestoreAllSelectedProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        PlaylistAskRestoreState askRestoreState = (PlaylistAskRestoreState) obj;
        // No items gives false. With 4 items, 4 checked gives true and 3 checked gives false, so a
        // non-empty list is required.
        return Boolean.valueOf(askRestoreState.getItemSize() > 0 && askRestoreState.getCheckedItemIndices().size() >= askRestoreState.getItemSize());
    }
}
