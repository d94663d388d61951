/*
 * Shared property reference that boxes whether a PlaylistAskRestoreState has any checked item
 * index.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RestoreAnySelectedProperty extends PropertyReference1Impl {
    public static final RestoreAnySelectedProperty instance = new RestoreAnySelectedProperty(PlaylistAskRestoreState.class, "isAnySelected", "isAnySelected()Z");

    public RestoreAnySelectedProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // False when the checked set is empty, including when the restore list has no items.
        return Boolean.valueOf(!((PlaylistAskRestoreState) obj).getCheckedItemIndices().isEmpty());
    }
}
