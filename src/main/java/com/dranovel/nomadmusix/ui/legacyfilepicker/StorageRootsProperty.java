/*
 * Property accessor named storageRoots on LegacyFilePickerMainState: the shared INSTANCE returns
 * the state's storageRoots list, and the constructor passes the owner, name and list getter
 * signature to the base constructor.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

public final class StorageRootsProperty extends ob.r_2 {
    public static final StorageRootsProperty INSTANCE = new StorageRootsProperty(LegacyFilePickerMainState.class, "storageRoots", "getStorageRoots()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((LegacyFilePickerMainState) obj).storageRoots;
    }

    public StorageRootsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
