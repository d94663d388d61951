/*
 * Property accessor named hasPermission on LegacyFilePickerMainState: the shared INSTANCE returns
 * the primitive flag boxed as a Boolean, and the constructor passes the owner, name and boolean
 * getter signature to the base constructor.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

public final class HasPermissionProperty extends ob.r_2 {
    public static final HasPermissionProperty INSTANCE = new HasPermissionProperty(LegacyFilePickerMainState.class, "hasPermission", "getHasPermission()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((LegacyFilePickerMainState) obj).hasPermission);
    }

    public HasPermissionProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
