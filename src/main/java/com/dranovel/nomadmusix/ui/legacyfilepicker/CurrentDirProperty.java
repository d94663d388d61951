/*
 * Property accessor named currentDir on LegacyFilePickerMainState: the single INSTANCE returns the
 * state's currentDir field as stored, which can be null, and the constructor passes the owner,
 * name and getter signature to the base constructor.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

public final class CurrentDirProperty extends ob.r_2 {
    public static final CurrentDirProperty INSTANCE = new CurrentDirProperty(LegacyFilePickerMainState.class, "currentDir", "getCurrentDir()Ljava/io/File;");

    @Override
    public final Object get(Object obj) {
        return ((LegacyFilePickerMainState) obj).currentDir;
    }

    public CurrentDirProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
