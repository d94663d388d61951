/*
 * Reads isImporting from a SystemPlaylistImportDialogState and returns it boxed; the strings
 * passed to the superclass are isImporting and isImporting()Z.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

public final class IsImportingProperty extends ob.r_2 {
    public static final IsImportingProperty INSTANCE = new IsImportingProperty(SystemPlaylistImportDialogState.class, "isImporting", "isImporting()Z");

    public IsImportingProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((SystemPlaylistImportDialogState) obj).isImporting);
    }
}
