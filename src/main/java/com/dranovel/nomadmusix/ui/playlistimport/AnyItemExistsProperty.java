/*
 * Reports whether a SystemPlaylistImportDialogState holds at least one playlist, through get and
 * the shared INSTANCE.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import java.util.Collection;

public final class AnyItemExistsProperty extends ob.r_2 {
    public static final AnyItemExistsProperty INSTANCE = new AnyItemExistsProperty(SystemPlaylistImportDialogState.class, "anyItemExists", "getAnyItemExists()Z");

    public AnyItemExistsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        // The argument must be a SystemPlaylistImportDialogState, or the cast throws
        // ClassCastException.
        return Boolean.valueOf(!((Collection) ((SystemPlaylistImportDialogState) obj).getPlaylists()).isEmpty());
    }
}
