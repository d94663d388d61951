/*
 * Shared property reference that boxes whether a PlaylistAskBackupState has at least one checked
 * item index.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AnySelectedProperty extends PropertyReference1Impl {
    public static final AnySelectedProperty instance = new AnySelectedProperty(PlaylistAskBackupState.class, "isAnySelected", "isAnySelected()Z");

    public AnySelectedProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // An empty checked set gives false, which also covers a list with no items at all.
        return Boolean.valueOf(!((PlaylistAskBackupState) obj).getCheckedItemIndices().isEmpty());
    }
}
