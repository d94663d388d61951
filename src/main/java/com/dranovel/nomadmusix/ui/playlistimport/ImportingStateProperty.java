/*
 * Exposes the isImporting flag of a SystemPlaylistImportDialogState as a boxed Boolean through the
 * shared INSTANCE; any other argument type makes the cast throw.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

public final class ImportingStateProperty extends ob.r_2 {
    public static final ImportingStateProperty INSTANCE = new ImportingStateProperty(SystemPlaylistImportDialogState.class, "isImporting", "isImporting()Z");

    public ImportingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((SystemPlaylistImportDialogState) obj).isImporting);
    }
}
