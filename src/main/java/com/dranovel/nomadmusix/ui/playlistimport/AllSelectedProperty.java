/*
 * Reports whether every listed playlist in a SystemPlaylistImportDialogState is checked, through
 * get and the shared INSTANCE.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import java.util.Collection;

public final class AllSelectedProperty extends ob.r_2 {
    public static final AllSelectedProperty INSTANCE = new AllSelectedProperty(SystemPlaylistImportDialogState.class, "isAllSelected", "isAllSelected()Z");

    public AllSelectedProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        boolean z;
        SystemPlaylistImportDialogState systemPlaylistImportDialogState = (SystemPlaylistImportDialogState) obj;
        // An empty playlist list gives false even though zero checked indices passes the size
        // test; with 3 playlists and 3 checked indices the result is true, and with 3 playlists
        // and 2 checked it is false.
        if (!((Collection) systemPlaylistImportDialogState.getPlaylists()).isEmpty() && systemPlaylistImportDialogState.checkedItemIndices.size() >= systemPlaylistImportDialogState.getPlaylists().size()) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
