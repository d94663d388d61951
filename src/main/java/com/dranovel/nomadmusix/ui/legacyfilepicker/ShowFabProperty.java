/*
 * Derived showFab value. Under an ExtensionFilter the FAB shows when the main state can select
 * files. Under any other filter it shows whenever a current directory is set; for example, a
 * DirectoryFilter state with currentDir null gives false.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

public final class ShowFabProperty extends ob.r_2 {
    public static final ShowFabProperty INSTANCE = new ShowFabProperty(LegacyFilePickerMainState.class, "showFab", "getShowFab()Z");

    @Override
    public final Object get(Object obj) {
        LegacyFilePickerMainState legacyFilePickerMainState = (LegacyFilePickerMainState) obj;
        return legacyFilePickerMainState.filter instanceof FileFilter.ExtensionFilter ? legacyFilePickerMainState.canSelectFiles() : legacyFilePickerMainState.currentDir != null;
    }

    public ShowFabProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
