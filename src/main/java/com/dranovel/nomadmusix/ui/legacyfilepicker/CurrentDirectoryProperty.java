/*
 * Accessor registered under the same name currentDir and the same getter signature as
 * CurrentDirProperty: its shared INSTANCE returns the state's currentDir field, so both give
 * identical results for the same state.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

public final class CurrentDirectoryProperty extends ob.r_2 {
    public static final CurrentDirectoryProperty INSTANCE = new CurrentDirectoryProperty(LegacyFilePickerMainState.class, "currentDir", "getCurrentDir()Ljava/io/File;");

    @Override
    public final Object get(Object obj) {
        return ((LegacyFilePickerMainState) obj).currentDir;
    }

    public CurrentDirectoryProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
