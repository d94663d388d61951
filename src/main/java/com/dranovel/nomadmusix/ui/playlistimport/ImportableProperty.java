/*
 * Reports whether an import may start, which needs at least one checked playlist index and no
 * import already running.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import java.util.Collection;

public final class ImportableProperty extends ob.r_2 {
    public static final ImportableProperty INSTANCE = new ImportableProperty(SystemPlaylistImportDialogState.class, "isImportable", "isImportable()Z");

    public ImportableProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        boolean z;
        SystemPlaylistImportDialogState systemPlaylistImportDialogState = (SystemPlaylistImportDialogState) obj;
        // While isImporting is true the result stays false whatever is checked, and with nothing
        // checked it is false even when idle.
        if (!((Collection) systemPlaylistImportDialogState.checkedItemIndices).isEmpty() && !systemPlaylistImportDialogState.isImporting) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
