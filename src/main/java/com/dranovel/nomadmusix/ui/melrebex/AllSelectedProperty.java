/*
 * Boxes whether every item of a PlaylistAskBackupState is checked, as a shared property reference
 * named isAllSelected.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AllSelectedProperty extends PropertyReference1Impl {
    public static final AllSelectedProperty instance = new AllSelectedProperty(PlaylistAskBackupState.class, "isAllSelected", "isAllSelected()Z");

    public AllSelectedProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        PlaylistAskBackupState askBackupState = (PlaylistAskBackupState) obj;
        // Zero items gives false even though nothing is unchecked. With 3 items, 3 checked gives
        // true and 2 checked gives false.
        return Boolean.valueOf(askBackupState.getItemSize() > 0 && askBackupState.getCheckedItemIndices().size() >= askBackupState.getItemSize());
    }
}
